// Bukkit stand-in: a flat world.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;

public class World {

	/**
	 * A public list here; Bukkit worlds expose entities through getEntities.
	 */
	public List<Entity> entities = new ArrayList<Entity>();

	public Block getBlockAt(Location location) {
		return new Block(new Location(this, Math.floor(location.x), Math.floor(location.y), Math.floor(location.z)));
	}

}
