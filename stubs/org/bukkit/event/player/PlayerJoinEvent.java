// Stand-in for Bukkit's join event.
package org.bukkit.event.player;

public class PlayerJoinEvent extends PlayerEvent {

	public void setJoinMessage(String message) {
		setMessage(message);
	}
}
