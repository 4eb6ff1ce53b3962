// Bukkit stand-in.
package org.bukkit.event.entity;

/**
 * Empty here; Bukkit's is cancellable and offers getDamage and getCause.
 */
public class EntityDamageEvent extends org.bukkit.event.Event {
}
