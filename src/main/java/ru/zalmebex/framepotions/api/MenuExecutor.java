/*
 * Keeps a map of menus by key and, for each added menu, registers a Bukkit listener that forwards
 * click, drag and close events only for players in that menu's opened list. Calling add twice with
 * one key replaces the map entry but registers a second listener.
 */
package ru.zalmebex.framepotions.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MenuExecutor {

	private static Map<String, Menu> menus = new ConcurrentHashMap<>();

	public static void add(JavaPlugin plugin, String key, Menu menu) {
		menus.put(key, menu);
		plugin.getServer().getPluginManager().registerEvents(new Listener() {

			@EventHandler
			public void onClick(InventoryClickEvent e) {
				if (menu.getOpenedMenuPlayers().contains(e.getWhoClicked().getUniqueId())) {
					// Clicks outside any inventory have a null clicked inventory and are not
					// forwarded.
					if (e.getClickedInventory() != null) {
						menu.onClick(e);
					}
				}
			}

			@EventHandler
			public void onDrag(InventoryDragEvent e) {
				if (menu.getOpenedMenuPlayers().contains(e.getWhoClicked().getUniqueId())) {
					menu.onDrag(e);
				}
			}

			@EventHandler
			public void onClose(InventoryCloseEvent e) {
				if (menu.getOpenedMenuPlayers().contains(e.getPlayer().getUniqueId())) {
					menu.onClose(e);
					// The UUID is removed only after onClose, so the close handler runs while the
					// player is still listed; after that, this player's events stop reaching the
					// menu.
					menu.getOpenedMenuPlayers().remove(e.getPlayer().getUniqueId());
				}
			}

		}, plugin);
	}

	public static Menu getMenu(String key) {
		return menus.get(key);
	}

}
