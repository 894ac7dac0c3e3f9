// Stand-in for Bukkit's org.bukkit.Bukkit: only what the plug-in calls, over the players of StandInServer.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	/** An online player by exact name, else one whose name starts with the given one, ignoring case. */
	public static Player getPlayer(String name) {
		Player exact = StandInServer.online.get(name.toLowerCase());
		if (exact != null) {
			return exact;
		}
		for (Player player : StandInServer.online.values()) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}
}
