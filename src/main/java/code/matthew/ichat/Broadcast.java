/*
 * Handles the broadcast command. It joins every argument into one colour-translated message and
 * sends it, after the configured prefix, to each online player, or only to holders of
 * ichat.recievebroadcast when permforbroadcast is set. It returns true once sent, and false for a
 * different label or no arguments; a sender without permission gets a refusal message and false.
 */
package code.matthew.ichat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		if (lbl.equalsIgnoreCase("broadcast")) {
			if (sender.hasPermission("ichat.broadcast")) {
				if (args.length <= 0) {
					return false;
				}
				IChat chat = IChat.getInstance();
				StringBuilder builder = new StringBuilder();
				for (String s : args) {
					// Each word gets a leading space, so args {"Hi","all"} become " Hi all", and
					// the sent text has the prefix, then two spaces before "Hi".
					builder.append(" " + s);
				}
				String arg = builder.toString();
				arg = StringUtil.colorString(arg);
				for (Player p : Bukkit.getOnlinePlayers()) {
					// Check config
					if (chat.getConfig().getBoolean("permforbroadcast")) {
						// User must have permission
						if (p.hasPermission("ichat.recievebroadcast")) {
							String msg = chat.getConfig().getString("broadcastprefix");
							msg = msg + " " + arg;
							msg = StringUtil.colorString(msg);
							p.sendMessage(msg);
						}
					} else {
						String msg = chat.getConfig().getString("broadcastprefix");
						msg = msg + " " + arg;
						msg = StringUtil.colorString(msg);
						p.sendMessage(msg);
					}
				}
				return true;
			} else {
				sender.sendMessage(StringUtil.colorString("&4No permission..."));
			}
		}
		return false;
	}

}
