// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class Bukkit {

	/**
	 * A public field here; Bukkit uses setServer and getServer.
	 */
	public static Server server;

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

}
