// NPC library stand-in.
package com.sharesc.caliog.npclib;

import org.bukkit.*;
import org.bukkit.entity.*;

public class NPC {

	private Player entity;

	public NPC(Player entity) {
		this.entity = entity;
	}

	public Entity getBukkitEntity() {
		return this.entity;
	}

	public void walkTo(Location location) {
		this.entity.teleport(location);
	}

	public void removeFromWorld() {
		this.entity.getWorld().entities.remove(this.entity);
	}

}
