/*
 * Listens to chat and, when enablechatcolor is on, turns &-codes in a message into colours, but
 * only for senders holding ichat.color; other messages pass through unchanged.
 */
package code.matthew.ichat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		IChat chat = IChat.getInstance();
		// Check config
		if (chat.getConfig().getBoolean("enablechatcolor")) {
			if (e.getMessage().contains("&")) {
				if (p.hasPermission("ichat.color")) {
					e.setMessage(StringUtil.colorString(e.getMessage()));
				}
			}
		}
	}
}
