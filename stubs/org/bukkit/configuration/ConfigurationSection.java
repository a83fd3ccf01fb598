// Stand-in for the server API (Bukkit).
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// A map read from YAML, addressed by dotted paths.
public class ConfigurationSection {

	protected final Map<String, Object> map;
	private final String path;

	protected ConfigurationSection(Map<String, Object> map, String path) {
		this.map = map;
		this.path = path;
	}

	public Object get(String key) {
		Object value = map;
		for (String part : key.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public void set(String key, Object value) {
		Map<String, Object> section = map;
		String[] parts = key.split("\\.");
		for (int i = 0; i < parts.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(parts[i], x -> new LinkedHashMap<>());
		}
		// A null value is stored under the key; Bukkit's set removes the key instead.
		section.put(parts[parts.length - 1], value);
	}

	// Only this level's keys: this plug-in asks for no deeper ones.
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}

	public String getCurrentPath() {
		return path;
	}

	public String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public int getInt(String key) {
		Object value = get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String key) {
		List<String> strings = new ArrayList<>();
		// Every element, including null or nested ones, becomes a string; Bukkit keeps only
		// strings and primitive wrappers.
		if (get(key) instanceof List<?> list)
			list.forEach(x -> strings.add(String.valueOf(x)));
		return strings;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String key) {
		Object value = get(key);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value,
				path.isEmpty() ? key : path + "." + key) : null;
	}
}
