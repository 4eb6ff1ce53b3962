// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;

public class JavaPlugin {

	public Server server;

	public void onEnable() {
	}

	public Server getServer() {
		return this.server;
	}

	/**
	 * Returns a plain Command; Bukkit returns a PluginCommand.
	 */
	public Command getCommand(String name) {
		return this.server.commands.get(name);
	}

}
