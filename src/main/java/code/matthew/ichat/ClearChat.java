/*
 * Handles the clearchat command. It sends blank lines to every online player without the ignore
 * permission, then sends each online player, ignorers included, the configured clear message
 * naming the sender.
 */
package code.matthew.ichat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		IChat chat = IChat.getInstance();
		if (lbl.equalsIgnoreCase("clearchat")) {
			if (sender.hasPermission("ichat.clearchat")) {
				for (Player p : Bukkit.getOnlinePlayers()) {
					if (!p.hasPermission("ichat.clearchat.ignore")) {
						// Runs 257 times, from 0 through 256 inclusive, to push earlier chat off
						// screen.
						for (int i = 0; i <= 256; i++) {
							p.sendMessage("      ");
						}
					}
					String msg = chat.getConfig().getString("chatclearmsg");
					if (sender instanceof Player) {
						Player pp = (Player) sender;
						// A player sender's display name fills %PLAYER%; from the console the name
						// is CONSOLE instead.
						msg = StringUtil.processBasicString(pp, msg);
					} else {
						msg = StringUtil.colorString(msg);
						msg = msg.replace("%PLAYER%", "CONSOLE");
					}
					p.sendMessage(msg);
				}
				return true;
			} else {
				sender.sendMessage(StringUtil.colorString("&4No permission..."));
			}
		}
		return false;
	}

}
