// Stand-in for a Bukkit server: loads the plug-in from plugin.yml and plays it from console lines.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager, CommandSender {

	private PrintStream out;
	private String[] plugins;
	private Map<String, PluginCommand> commands = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();
	private Map<String, Player> players = new LinkedHashMap<>();

	public ConsoleServer(File folder, PrintStream out, String... plugins) throws Exception {
		this.out = out;
		this.plugins = plugins;
		Bukkit.players = players.values();
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new PluginCommand(c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, new File(folder, "plugins/" + yml.get("name")), commands);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("."), System.out, args);
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			server.run(line);
		}
	}

	public void run(String line) throws Exception {
		String[] w = line.split(" ");
		if (w[0].equals("join")) {
			Player p = new Player() {
				public String getDisplayName() {
					return w[1];
				}

				public boolean hasPermission(String permission) {
					// Permissions are just the words after the name on the join line, not Bukkit's
					// permission system.
					return Arrays.asList(w).subList(2, w.length).contains(permission);
				}

				public void sendMessage(String message) {
					out.println("[" + w[1] + "] " + message);
				}
			};
			players.put(w[1], p);
			fire(new PlayerJoinEvent().of(p, "§e" + w[1] + " joined the game"), "");
		} else if (w[0].equals("quit")) {
			fire(new PlayerQuitEvent().of(players.remove(w[1]), "§e" + w[1] + " left the game"), "");
		} else if (!w[0].equals("say")) {
			command(this, line);
		} else if (w[2].startsWith("/")) {
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent();
			fire(e.of(players.get(w[1]), line.split(" ", 3)[2]), null);
			if (!e.isCancelled()) {
				command(e.getPlayer(), e.getMessage().substring(1));
			}
		} else {
			fire(new AsyncPlayerChatEvent().of(players.get(w[1]), line.split(" ", 3)[2]), "<" + w[1] + "> ");
		}
	}

	private void command(CommandSender sender, String text) {
		String[] w = text.split(" ");
		PluginCommand cmd = commands.get(w[0]);
		if (cmd == null) {
			sender.sendMessage("Unknown command.");
		} else {
			cmd.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}

	// Fires the event; given a prefix, sends everyone its message after it.
	private void fire(PlayerEvent event, String prefix) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				// Only public methods whose first parameter is exactly the event's class run, in
				// no priority order, unlike Bukkit.
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
					m.invoke(l, event);
				}
			}
		}
		if (prefix != null && event.getMessage() != null) {
			for (Player p : players.values()) {
				p.sendMessage(prefix + event.getMessage());
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public boolean isPluginEnabled(String name) {
		return Arrays.asList(plugins).contains(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored, where Bukkit ties the listener to its plug-in.
		listeners.add(listener);
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
