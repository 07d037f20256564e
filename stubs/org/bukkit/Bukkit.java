// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Collection<? extends Player> players;

	public static Collection<? extends Player> getOnlinePlayers() {
		return players;
	}
}
