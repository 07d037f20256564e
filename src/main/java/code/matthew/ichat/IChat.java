/*
 * Plugin entry point. On enable it loads config.yml through FileUtil and stores itself as the
 * shared instance the other classes fetch. It then decides whether PlaceholderAPI may be used and
 * registers commands and listeners according to config flags. Chat and join/leave listeners are
 * always registered; broadcast, clearchat and help only when enabled.
 */
package code.matthew.ichat;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class IChat extends JavaPlugin {

	Logger logger;
	private FileConfiguration config;
	/**
	 * Read by StringUtil; true only when the config asks for PlaceholderAPI and that plugin is
	 * enabled.
	 */
	public boolean safeToUsePlaceholder = false;
	
	public static IChat instance;
	
	@Override
	public void onEnable() {
		logger = getLogger();
		FileUtil cnf = new FileUtil(this, "config", true, "config.yml");
		config = cnf.getYaml();
		// Set before any executor or listener is registered, so handlers calling getInstance see
		// this object.
		instance = this;
		if (config.getBoolean("useplaceholderapi")) {
			if (this.getServer().getPluginManager().isPluginEnabled("PlaceholderAPI")) {
				// It's safe!
				safeToUsePlaceholder = true;
			} else {
				logger.warning("PlaceholderAPI was not found but was not disabled in config. This may lead to errors.");
			}
		}
		// Register commands and listeners
		if (config.getBoolean("enablebroadcast")) {
			getCommand("broadcast").setExecutor(new Broadcast());
		}
		if (config.getBoolean("enableclearchat")) {
			getCommand("clearchat").setExecutor(new ClearChat());
		}
		if (config.getBoolean("enablecustomhelp")) {
			this.getServer().getPluginManager().registerEvents(new Help(), this);
		}
		this.getServer().getPluginManager().registerEvents(new Chat(), this);
		this.getServer().getPluginManager().registerEvents(new JoinLeave(), this);
	}

	@Override
	public void onDisable() {
		
	}
	
	/**
	 * Overrides JavaPlugin's getConfig to return the configuration loaded through FileUtil in
	 * onEnable.
	 */
	public FileConfiguration getConfig() {
		return config;
	}
	
	public static IChat getInstance() {
		return instance;
	}

}
