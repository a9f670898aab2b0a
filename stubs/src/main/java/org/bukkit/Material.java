// Stand-in of Bukkit's Material: the materials that zFFA names.
package org.bukkit;

public enum Material {
	GOLDEN_APPLE, GOLD_INGOT, SKULL_ITEM
}
