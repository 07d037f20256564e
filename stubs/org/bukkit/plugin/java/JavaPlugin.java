// Stand-in for Bukkit's base class of a plug-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private File dataFolder;
	private Map<String, PluginCommand> commands;

	public void init(Server server, File dataFolder, Map<String, PluginCommand> commands) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		file.getParentFile().mkdirs();
		try {
			// Ignores replace: an existing file throws here, where Bukkit logs a warning and keeps
			// it.
			Files.copy(getClass().getResourceAsStream("/" + path), file.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
