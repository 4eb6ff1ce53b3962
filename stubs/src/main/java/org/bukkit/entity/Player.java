// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player extends Entity implements CommandSender {

	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean allowFlight, flying;
	public Set<Player> hidden = new HashSet<Player>();
	public List<String> messages = new ArrayList<String>();
	private String name;
	private PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void hidePlayer(Player player) {
		this.hidden.add(player);
	}

	public void showPlayer(Player player) {
		this.hidden.remove(player);
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public PlayerInventory getInventory() {
		return this.inventory;
	}

	public void sendMessage(String message) {
		this.messages.add(message);
	}

	/**
	 * Ignores the transparent set, so only air lets the ray pass, and casts from the feet. Bukkit
	 * casts from eye height and lets every listed material through.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Location location = this.getLocation();
		double yaw = Math.toRadians(location.yaw), pitch = Math.toRadians(location.pitch);
		double x = -Math.sin(yaw) * Math.cos(pitch) / 10, y = -Math.sin(pitch) / 10, z = Math.cos(yaw) * Math.cos(pitch) / 10;
		Block block = this.getWorld().getBlockAt(location);
		for(int step = 0; step < maxDistance * 10 && block.getType() == Material.AIR; step++)
			block = this.getWorld().getBlockAt(location.add(x, y, z));
		return block;
	}

}
