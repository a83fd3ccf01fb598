// Stand-in for the server API (Bukkit).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration extends ConfigurationSection {

	protected FileConfiguration(Map<String, Object> map) {
		super(map, "");
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		// Dumps with plain SnakeYAML defaults, not Bukkit's saveToString.
		Files.writeString(file.toPath(), new Yaml().dump(map));
	}
}
