/*
 * Locates name.yml in the plugin's data folder, optionally seeding it from a bundled resource, and
 * getYaml re-parses the file on each call.
 */
package code.matthew.ichat;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class FileUtil {

	private File file;

	public FileUtil(JavaPlugin plugin, String name, boolean copyDefault, String resource) {
		file = new File(plugin.getDataFolder(), name + ".yml");
		if (copyDefault && !file.exists()) {
			// The copy lands at the resource's own path, so it fills this file only when resource
			// is name plus ".yml".
			plugin.saveResource(resource, false);
		}
	}

	public FileConfiguration getYaml() {
		return YamlConfiguration.loadConfiguration(file);
	}
}
