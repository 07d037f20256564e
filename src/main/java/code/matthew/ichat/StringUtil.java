/*
 * Static helpers for message text: translating &-codes to colours and, for player messages, also
 * replacing %PLAYER% with the display name and, when allowed, running PlaceholderAPI.
 */
package code.matthew.ichat;

import me.clip.placeholderapi.PlaceholderAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class StringUtil {

	public static String colorString (String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	public static String processBasicString(Player p, String s) {
		s = ChatColor.translateAlternateColorCodes('&', s);
		// Colours are translated first, so & characters in a display name are not turned into
		// colours.
		s = s.replace("%PLAYER%", p.getDisplayName());
		IChat chat = IChat.getInstance();
		if (chat.safeToUsePlaceholder) {
			s = PlaceholderAPI.setPlaceholders(p, s);
		}
		return s;
	}
}
