/*
 * Static helpers backed by the plugin and configuration stored by load, which must run first
 * because every other method reads those fields. Message helpers fetch config strings, fill them
 * with String.format using the caller's arguments and translate '&' colour codes, either as one
 * message or line by line from a string list. The rest load and save YAML files in the data
 * folder, join string arrays, colour text and compare prefixes or suffixes ignoring case.
 */
package ru.zalmebex.framepotions.stacker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.zalmebex.framepotions.Main;

public class Utils {

	private static Main plugin;
	private static FileConfiguration configuration;

	public static void load(Main plugin, FileConfiguration configuration) {
		Utils.plugin = plugin;
		Utils.configuration = configuration;
	}

	public static void sendAllMessage(String key, Object... replaced) {
		// Formats first, then translates colours, so colour codes inside the arguments are also
		// applied.
		Bukkit.getOnlinePlayers().forEach(x -> x.sendMessage(ChatColor.translateAlternateColorCodes('&',
				String.format(Utils.configuration.getString(key), replaced))));
	}

	public static ConfigurationSection getConfigurationSection(String key) {
		return Utils.configuration.getConfigurationSection(key);
	}

	public static void sendAllMessages(String key, Object... replaced) {
		Bukkit.getOnlinePlayers().forEach(x -> sendMessages(x, key, replaced));
	}

	public static void sendMessage(Player player, String key, Object... replaced) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&',
				String.format(Utils.configuration.getString(key), replaced)));
	}

	/**
	 * Translates before formatting, so an argument such as "&aX" is shown literally here, while
	 * sendMessage would show it as coloured X.
	 */
	public static void sendMessages(Player player, String key, Object... replaced) {
		Utils.configuration.getStringList(key).forEach(
				x -> player.sendMessage(String.format(ChatColor.translateAlternateColorCodes('&', x), replaced)));
	}

	public static String getString(String key, Object... replaced) {
		// No colour translation is done here; callers wrap the result in format.
		return String.format(Utils.configuration.getString(key), replaced);
	}

	public static List<String> getStringList(String key, Object... replaced) {
		List<String> strings = new ArrayList<>();
		// Each line of the list is formatted with the same arguments.
		Utils.configuration.getStringList(key).forEach(x -> strings.add(String.format(x, replaced)));
		return strings;
	}

	public static List<String> getStringList(String key) {
		// Returns a new list, so callers can change it without touching the loaded config list.
		return new ArrayList<>(Utils.configuration.getStringList(key));
	}

	public static int getInt(String key) {
		return Utils.configuration.getInt(key);
	}

	/**
	 * Joins every element, adding the delimiter before all but the first, e.g. {"a","b","c"} with
	 * ", " gives "a, b, c"; an empty array gives "".
	 */
	public static String buildString(String[] args, String delimiter) {
		int size = 0;
		String string = "";

		for (String arg : args) {
			if (size > 0)
				string += delimiter;
			string += arg;
			size++;
		}

		return string;
	}

	/**
	 * Joins only elements from index start on, e.g. {"x","y","z"}, " ", 1 gives "y z"; a start at
	 * or past the length gives "".
	 */
	public static String buildString(String[] args, String delimiter, int start) {
		String string = "";

		for (int i = 0; i < args.length; i++) {
			if (i >= start) {
				if (i > start)
					string += delimiter;
				string += args[i];
			}
		}

		return string;
	}

	/**
	 * Copies the bundled resource of the same name into the data folder when no file exists yet,
	 * then loads from disk.
	 */
	public static FileConfiguration getFile(String fileName) {
		File file = new File(Utils.plugin.getDataFolder(), fileName);
		if (!file.exists())
			Utils.plugin.saveResource(fileName, false);
		return YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * An IOException is printed and swallowed; the same configuration is returned either way.
	 */
	public static FileConfiguration save(FileConfiguration configuration, String fileName) {
		try {
			configuration.save(new File(Utils.plugin.getDataFolder(), fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return configuration;
	}

	/**
	 * Also counts a two-character string starting with '&' or the escaped character shown as
	 * empty, e.g. "&a", a colour code with no text.
	 */
	public static boolean isEmptyString(String string) {
		if (string == null || string.isEmpty() || (string.length() == 2
				&& (string.startsWith("\ufffd") || string.startsWith("&")))) {
			return true;
		}
		return false;
	}

	public static String format(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public static List<String> format(List<String> textList) {
		List<String> newList = new ArrayList<>();
		textList.forEach(x -> newList.add(format(x)));
		return newList;
	}

	public static boolean startsWithIgnoreCase(String text, String startsWith) {
		// Both sides are lowercased, so ("Hello", "HE") is true.
		return text.toLowerCase().startsWith(startsWith.toLowerCase());
	}

	public static boolean endsWithIgnoreCase(String text, String endsWith) {
		return text.toLowerCase().endsWith(endsWith.toLowerCase());
	}
}
