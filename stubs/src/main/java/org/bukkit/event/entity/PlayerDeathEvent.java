// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.*;

public class PlayerDeathEvent extends org.bukkit.event.Event {

	/**
	 * Drops are Materials here; Bukkit lists ItemStacks.
	 */
	public List<Material> drops = new ArrayList<Material>();

	public List<Material> getDrops() {
		return this.drops;
	}

}
