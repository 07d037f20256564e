// Stand-in for Bukkit's command of a plug-in.
package org.bukkit.command;

public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if (executor == null || !executor.onCommand(sender, this, label, args)) {
			// Usage goes out unchanged, unlike Bukkit, which fills in <command>.
			sender.sendMessage(usage);
		}
	}
}
