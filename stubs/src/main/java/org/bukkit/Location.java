// Bukkit stand-in.
package org.bukkit;

public class Location {

	public World world;
	public double x, y, z;
	public float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	/**
	 * The worlds are ignored here; Bukkit throws when the two locations lie in different worlds.
	 */
	public double distance(Location other) {
		double x = this.x - other.x, y = this.y - other.y, z = this.z - other.z;
		return Math.sqrt(x * x + y * y + z * z);
	}

	public Location clone() {
		Location copy = new Location(this.world, this.x, this.y, this.z);
		copy.yaw = this.yaw;
		copy.pitch = this.pitch;
		return copy;
	}

}
