// Stand-in of Bukkit's ConfigurationSection: a part of a configuration.
package org.bukkit.configuration;

/**
 * Declares none of Bukkit's methods, such as getKeys.
 */
public interface ConfigurationSection {
}
