// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {

	private Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Material getType() {
		// Flat terrain: stone at y 63 and below, air above, unlike a real Bukkit world.
		return this.location.y <= 63 ? Material.STONE : Material.AIR;
	}

	public Location getLocation() {
		return this.location;
	}

}
