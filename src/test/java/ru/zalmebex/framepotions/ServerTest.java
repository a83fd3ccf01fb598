/*
 * Gives each test a temporary data folder, a fresh economy and player, and a plug-in enabled
 * before the test runs. framestack() runs the command as that player and returns the menu it
 * opened. drag() fires a drag on the player's open view through the plug-in manager.
 */
package ru.zalmebex.framepotions;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.milkbowl.vault.economy.Economy;

// Each test starts on a new stand-in server with the plug-in enabled as Example does it.
abstract class ServerTest {

	@TempDir
	File dataFolder;
	Economy economy = new Economy();
	Player player = new Player();
	JavaPlugin plugin;

	@BeforeEach
	void enable() throws ReflectiveOperationException {
		plugin = Example.enable(dataFolder, economy, player);
	}

	Inventory framestack() {
		plugin.getCommand("framestack").execute(player, "framestack", new String[0]);
		return player.getOpenInventory().getTopInventory();
	}

	static InventoryDragEvent drag(Player player, Integer... rawSlots) {
		// The raw slots go into a sorted TreeSet; Set.of throws if a slot is given twice.
		InventoryDragEvent event = new InventoryDragEvent(player.getOpenInventory(), new TreeSet<>(Set.of(rawSlots)));
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}
}
