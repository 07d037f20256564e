// Stand-in for Bukkit's event about a player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {

	private Player player;
	private String message;

	/**
	 * Bukkit events set these through constructors instead.
	 */
	public PlayerEvent of(Player player, String message) {
		this.player = player;
		this.message = message;
		return this;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
