// Stand-in for the server API (Bukkit).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

// Raw slots below the top's size are the top's, the rest the player's; -999 is outside.
public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final int rawSlot;
	private final Inventory clickedInventory;
	private final int slot;
	private final ItemStack cursor;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int rawSlot, ItemStack cursor) {
		this.view = view;
		this.cursor = cursor;
		this.rawSlot = rawSlot;
		int topSize = view.getTopInventory().getSize();
		this.clickedInventory = rawSlot < 0 ? null : rawSlot < topSize ? view.getTopInventory() : view.getPlayer().getInventory();
		// Counts the player's part from zero: raw slot 27 in a 27-slot menu gives 0 here but 9 on
		// a server, where the hotbar comes last.
		this.slot = rawSlot < topSize ? rawSlot : rawSlot - topSize;
	}

	public Player getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCursor() {
		return cursor;
	}

	public InventoryView getView() {
		return view;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
