package ru.zalmebex.framepotions;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

// The start: plays the server's part on the stand-in in stubs/ and stacks four potions once.
public class Example {

	public static void main(String[] args) throws Exception {
		Economy economy = new Economy();
		Player player = new Player();
		JavaPlugin plugin = enable(Files.createTempDirectory("framepotions").toFile(), economy, player);
		economy.depositPlayer(player, 1000);

		plugin.getCommand("framestack").execute(player, "framestack", new String[0]);
		System.out.println("Menu: " + player.getOpenInventory().getTopInventory().getTitle());
		for (int slot = 0; slot < 4; slot++)
			click(player, slot, new ItemStack(Material.POTION, 1, (short) 0));
		click(player, 16, null);
		player.closeInventory();

		System.out.println("Messages: " + player.getMessages());
		System.out.println("Balance: " + economy.getBalance(player));
		System.out.println("Inventory slot 0: " + player.getInventory().getItem(0));
	}

	// A new server, the player online, Vault's services (no economy when null), the plug-in enabled.
	static JavaPlugin enable(File dataFolder, Economy economy, Player player) throws ReflectiveOperationException {
		Server server = new Server();
		server.getOnlinePlayers().add(player);
		server.getServicesManager().register(Chat.class, new Chat());
		server.getServicesManager().register(Permission.class, new Permission());
		if (economy != null)
			server.getServicesManager().register(Economy.class, economy);
		return JavaPlugin.load(server, dataFolder);
	}

	// A click as the server fires it; when it goes through, the cursor's item is placed.
	static InventoryClickEvent click(Player player, int rawSlot, ItemStack cursor) {
		InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), rawSlot, cursor);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled() && cursor != null)
			event.getClickedInventory().setItem(event.getSlot(), cursor);
		return event;
	}
}
