// Stand-in for Bukkit's quit event.
package org.bukkit.event.player;

public class PlayerQuitEvent extends PlayerEvent {

	public void setQuitMessage(String message) {
		setMessage(message);
	}
}
