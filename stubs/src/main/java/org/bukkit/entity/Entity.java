// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity implements LivingEntity {

	private EntityType type;
	private Location location;
	private double health = 20;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
		location.world.entities.add(this);
	}

	public EntityType getType() {
		return this.type;
	}

	public World getWorld() {
		return this.location.world;
	}

	public Location getLocation() {
		return this.location.clone();
	}

	public void teleport(Location location) {
		this.location = location.clone();
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		for(Entity entity : this.getWorld().entities) {
			// Uses a sphere of radius x and ignores y and z; Bukkit tests a box with those
			// half-sizes.
			if(entity != this && entity.location.distance(this.location) <= x)
				nearby.add(entity);
		}
		return nearby;
	}

	public double getHealth() {
		return this.health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void damage(double amount) {
		this.health -= amount;
	}

}
