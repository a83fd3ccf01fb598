// Stand-in for the server API (Bukkit).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender {

	private final UUID uniqueId = UUID.randomUUID();
	private final List<String> messages = new ArrayList<>();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private InventoryView openInventory;

	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory top) {
		return openInventory = new InventoryView(top, this);
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	// Fires the close event first, as a server does.
	public void closeInventory() {
		if (openInventory != null)
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(openInventory));
		// Afterwards getOpenInventory gives null; on a server it gives the player's own inventory
		// view.
		openInventory = null;
	}
}
