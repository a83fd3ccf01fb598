/*
 * Checks three things: that enabling writes config.yml and opens the configured 27-slot menu, that
 * the plug-in stays disabled without an economy, and how MenuExecutor passes click, drag and close
 * events to a registered Menuska.
 */
package ru.zalmebex.framepotions;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

import ru.zalmebex.framepotions.api.MenuExecutor;
import ru.zalmebex.framepotions.api.Menuska;

class PluginTest extends ServerTest {

	@Test
	void enablesAndOpensTheConfiguredMenu() {
		assertTrue(plugin.isEnabled());
		assertTrue(new File(dataFolder, "config.yml").exists());
		Inventory menu = framestack();
		assertEquals("\u00a75Стакер зелий", menu.getTitle());
		assertEquals(27, menu.getSize());
		assertEquals("\u00a7aСтакер зелий", menu.getItem(13).getItemMeta().getDisplayName());
	}

	@Test
	void disablesWithoutEconomy() throws ReflectiveOperationException {
		assertFalse(Example.enable(dataFolder, null, player).isEnabled());
	}

	@Test
	void framestackFromNonPlayerOpensNothing() {
		// The lambda is a CommandSender but not a Player: the command still reports success, and
		// no one is added as an opener.
		assertTrue(plugin.getCommand("framestack").execute(message -> {
		}, "framestack", new String[0]));
		assertTrue(MenuExecutor.getMenu("stacker").getOpenedMenuPlayers().isEmpty());
	}

	@Test
	void routesOnlyToPlayersWithTheMenuOpen() {
		List<Object> events = new ArrayList<>();
		Menuska menu = new Menuska() {
			public Inventory buildMenu() {
				return new Inventory(9, "");
			}

			public void onClick(InventoryClickEvent e) {
				events.add(e);
			}

			public void onDrag(InventoryDragEvent e) {
				events.add(e);
			}

			public void onClose(InventoryCloseEvent e) {
				events.add(e);
			}
		};
		MenuExecutor.add(plugin, "test", menu);
		Player other = new Player();
		// This player gets an inventory built by calling buildMenu directly, not through
		// menu.open.
		other.openInventory(menu.buildMenu());
		use(other);
		menu.open(player);
		Example.click(player, -999, null);
		use(player);
		// Three events arrive in all, out of the other player's three and this player's four,
		// which include the click at -999 outside the view.
		assertEquals(3, events.size());
		assertTrue(menu.getOpenedMenuPlayers().isEmpty());
	}

	void use(Player player) {
		Example.click(player, 0, null);
		drag(player, 0);
		player.closeInventory();
	}
}
