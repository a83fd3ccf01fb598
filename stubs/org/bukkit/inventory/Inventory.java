// Stand-in for the server API (Bukkit).
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	// An empty or AIR slot gives null, as on a server.
	public ItemStack getItem(int slot) {
		ItemStack item = items[slot];
		return item == null || item.getType() == Material.AIR ? null : item;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	// Each stack goes into the first empty slot; one that finds none is lost.
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			for (int slot = 0; slot < items.length; slot++) {
				if (getItem(slot) == null) {
					items[slot] = stack;
					break;
				}
			}
		}
	}
}
