// Bukkit stand-in.
package org.bukkit.entity;

public interface Damageable {

	double getHealth();

}
