// Stand-in for Bukkit's chat event.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends PlayerEvent {
}
