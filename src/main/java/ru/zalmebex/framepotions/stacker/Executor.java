/*
 * Handles the framestack command by opening the menu registered as "stacker" for player senders.
 * Other senders are ignored, and true is always returned so Bukkit prints no usage message.
 */
package ru.zalmebex.framepotions.stacker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.zalmebex.framepotions.api.MenuExecutor;

public class Executor implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			MenuExecutor.getMenu("stacker").open((Player) sender);
			
		}
		return true;
	}
}
