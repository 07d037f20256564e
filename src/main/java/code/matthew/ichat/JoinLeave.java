/*
 * Replaces join and quit messages with configured text, colour-translated with %PLAYER% filled in,
 * when enablejoinmsg or enableleavemsg is set; otherwise the server's default messages stay.
 */
package code.matthew.ichat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeave implements Listener {

	/**
	 * Filled lazily from IChat.getInstance on the first join or quit event and reused after that.
	 */
	IChat chat;
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		if (chat == null) {
			chat = IChat.getInstance();
		}
		if (chat.getConfig().getBoolean("enablejoinmsg")) {
			String msg = chat.getConfig().getString("joinmsg");
			msg = StringUtil.processBasicString(e.getPlayer(), msg);
			e.setJoinMessage(msg);
		} else {
			System.out.println("T");
		}
		
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		if (chat == null) {
			chat = IChat.getInstance();
		}
		if (chat.getConfig().getBoolean("enableleavemsg")) {
			String msg = chat.getConfig().getString("leavemsg");
			msg = StringUtil.processBasicString(e.getPlayer(), msg);
			e.setQuitMessage(msg);
		}
	}
	
}
