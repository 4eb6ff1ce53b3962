// Bukkit stand-in.
package org.bukkit.event.vehicle;

/**
 * Empty here; Bukkit's is cancellable and offers getEntered.
 */
public class VehicleEnterEvent extends org.bukkit.event.Event {
}
