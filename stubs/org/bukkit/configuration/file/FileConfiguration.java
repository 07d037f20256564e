// Stand-in for Bukkit's configuration file.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {

	/**
	 * Flat keys only; Bukkit follows dotted paths into sections.
	 */
	Map<String, Object> values = new HashMap<>();

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public List<String> getStringList(String path) {
		return (List<String>) values.getOrDefault(path, new ArrayList<>());
	}
}
