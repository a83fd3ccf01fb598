/*
 * Contract for an inventory menu: an implementation builds its Inventory and handles click, drag
 * and close events. open shows a freshly built inventory and records the player's UUID, which is
 * what makes MenuExecutor's listener route that player's later events here.
 */
package ru.zalmebex.framepotions.api;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;

public interface Menu {

	List<UUID> getOpenedMenuPlayers();

	Inventory buildMenu();

	void onClick(InventoryClickEvent e);

	void onDrag(InventoryDragEvent e);

	void onClose(InventoryCloseEvent e);

	default void open(Player player) {
		player.openInventory(buildMenu());
		getOpenedMenuPlayers().add(player.getUniqueId());
	}

}
