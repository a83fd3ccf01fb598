// Stand-in for the server API (Bukkit).
package org.bukkit.event.inventory;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends Event {

	private final InventoryView view;
	private final Set<Integer> rawSlots;
	private boolean cancelled;

	public InventoryDragEvent(InventoryView view, Set<Integer> rawSlots) {
		this.view = view;
		this.rawSlots = rawSlots;
	}

	public Set<Integer> getRawSlots() {
		return rawSlots;
	}

	/**
	 * Returns Player, where Bukkit's gives HumanEntity.
	 */
	public Player getWhoClicked() {
		return view.getPlayer();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
