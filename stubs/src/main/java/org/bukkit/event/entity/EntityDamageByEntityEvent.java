// Bukkit stand-in.
package org.bukkit.event.entity;

/**
 * Empty here, unlike Bukkit's, which exposes getDamager.
 */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
}
