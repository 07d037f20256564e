// Stand-in for Bukkit's command executor.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args);
}
