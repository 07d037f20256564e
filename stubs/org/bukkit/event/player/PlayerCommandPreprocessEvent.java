// Stand-in for Bukkit's event before a player's command runs.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
