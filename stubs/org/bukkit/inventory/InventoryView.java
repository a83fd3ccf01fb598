// Stand-in for the server API (Bukkit).
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/**
 * Has no bottom inventory, unlike Bukkit's.
 */
public class InventoryView {

	private final Inventory top;
	private final Player player;

	public InventoryView(Inventory top, Player player) {
		this.top = top;
		this.player = player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Player getPlayer() {
		return player;
	}
}
