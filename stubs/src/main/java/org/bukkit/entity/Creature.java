// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Creature extends Entity {

	private LivingEntity target;

	public Creature(Location location) {
		// Every creature reports ZOMBIE here; in Bukkit the type follows the actual mob.
		super(EntityType.ZOMBIE, location);
	}

	public LivingEntity getTarget() {
		return this.target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

}
