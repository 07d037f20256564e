/*
 * Intercepts any player command starting with /help, cancels it, and sends the player each line of
 * the configured customhelp list with colour codes translated.
 */
package code.matthew.ichat;

import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Help implements Listener {

	@EventHandler
	public void commandPre(PlayerCommandPreprocessEvent e) {
		// This is a prefix check, so commands such as /help 2 or /helpme are caught as well.
		if (e.getMessage().startsWith("/help")) {
			IChat chat = IChat.getInstance();
			e.setCancelled(true);
			List<String> help = chat.getConfig().getStringList("customhelp");
			for (String s : help) {
				s = StringUtil.colorString(s);
				e.getPlayer().sendMessage(s);
			}
			return;
		}
	}
	
}
