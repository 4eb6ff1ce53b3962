// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.*;

public class Event {

	/**
	 * Every event shares these fields here; Bukkit events each keep their own.
	 */
	public Entity entity, other;
	public double damage;
	public boolean cancelled;

	@SuppressWarnings("unchecked")
	public <T extends Entity> T getEntity() {
		return (T)this.entity;
	}

	public EntityType getEntityType() {
		return this.entity.getType();
	}

	public Player getPlayer() {
		return (Player)this.entity;
	}

	public Entity getDamager() {
		return this.other;
	}

	public Entity getTarget() {
		return this.other;
	}

	public Entity getEntered() {
		return this.entity;
	}

	public double getDamage() {
		return this.damage;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
