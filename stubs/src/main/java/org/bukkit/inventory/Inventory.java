// Stand-in of a player's 36-slot Bukkit inventory.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] slots = new ItemStack[36];

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	// Each item goes into the first empty slot.
	public void addItem(ItemStack... items) {
		// Unlike Bukkit, equal items are never merged into one stack.
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item;
					break;
				}
			}
		}
	}

	public void clear() {
		java.util.Arrays.fill(slots, null);
	}
}
