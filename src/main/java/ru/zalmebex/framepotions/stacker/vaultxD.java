/*
 * Looks up Vault's chat, economy and permission providers in the server's services manager and
 * keeps each in a static field. setupEconomy must have succeeded before getBalance or withdraw is
 * called, because both use the economy field directly.
 */
package ru.zalmebex.framepotions.stacker;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

/**
 * Vault's services; each setup answers whether the server has one.
 */
public class vaultxD {

	private static Chat chat;
	private static Economy economy;
	private static Permission permission;

	/**
	 * Gives null when nothing registered the service, and that makes the matching setup method
	 * return false.
	 */
	private static <T> T provider(Class<T> service) {
		RegisteredServiceProvider<T> registration = Bukkit.getServicesManager().getRegistration(service);
		return registration == null ? null : registration.getProvider();
	}

	public static boolean setupChat() {
		return (chat = provider(Chat.class)) != null;
	}

	public static boolean setupEconomy() {
		return (economy = provider(Economy.class)) != null;
	}

	public static boolean setupPermission() {
		return (permission = provider(Permission.class)) != null;
	}

	public static double getBalance(Player player) {
		return economy.getBalance(player);
	}

	public static void withdraw(Player player, double amount) {
		economy.withdrawPlayer(player, amount);
	}
}
