// Bukkit stand-in.
package org.bukkit.event.entity;

/**
 * Empty here; Bukkit's is cancellable and offers getTarget.
 */
public class EntityTargetEvent extends org.bukkit.event.Event {
}
