// Stand-in for the server API (Bukkit).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;
	private boolean enabled;

	// The server's loader: plugin.yml from the class path names the main class and commands.
	public static JavaPlugin load(Server server, File dataFolder) throws ReflectiveOperationException {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(
				JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor()
				.newInstance();
		plugin.server = server;
		plugin.dataFolder = dataFolder;
		ConfigurationSection commands = description.getConfigurationSection("commands");
		if (commands != null)
			commands.getKeys(false).forEach(x -> plugin.commands.put(x, new PluginCommand()));
		plugin.setEnabled(true);
		return plugin;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Returns a plain Logger named after the class; Bukkit's PluginLogger prefixes the plug-in's
	 * name.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		// Returns silently; Bukkit logs a warning that the file already exists.
		if (file.exists() && !replace)
			return;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			file.getParentFile().mkdirs();
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			// Disabling runs nothing; Bukkit calls onDisable.
			if (enabled)
				onEnable();
		}
	}

	public void onEnable() {
	}
}
