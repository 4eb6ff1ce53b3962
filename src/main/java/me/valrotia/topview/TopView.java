/*
 * Lets a player leave their body and watch from above. enterTopView hides the player, spawns a
 * human NPC with the same name, health, inventory and armour where they stood, and lifts them 15
 * blocks into flight. leaveTopView undoes this, dropping the player where the NPC now stands. The
 * player-to-NPC map is the state the listener and command executor query.
 */
package me.valrotia.topview;

import com.sharesc.caliog.npclib.NPC;
import com.sharesc.caliog.npclib.NPCManager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TopView extends JavaPlugin {

	/**
	 * Keys are the real players in top view, and each value is the NPC left standing in their
	 * place.
	 */
	private Map<Player, NPC> entities = new HashMap<Player, NPC>();
	private NPCManager manager;
	
	public void onEnable() {
		this.manager = new NPCManager(this);
		this.getServer().getPluginManager().registerEvents(new TopViewListener(this), this);
		this.getCommand("topview").setExecutor(new TopViewExecutor(this));
	}
	
	public void enterTopView(Player player) {
		player.setGameMode(GameMode.ADVENTURE);
		for(Player onlinePlayer : Bukkit.getOnlinePlayers())
			onlinePlayer.hidePlayer(player);
		Location location = player.getLocation();
		NPC entity = this.manager.spawnHumanNPC(player.getName(), location);
		Player remotePlayer = (Player)entity.getBukkitEntity();
		remotePlayer.setHealth(((Damageable)player).getHealth());
		remotePlayer.getInventory().setContents(player.getInventory().getContents());
		remotePlayer.getInventory().setArmorContents(player.getInventory().getArmorContents());
		// Redirect creatures hunting the player onto the stand-in NPC
		for(Entity nearbyEntity : player.getNearbyEntities(50, 50, 50)) {
			if(nearbyEntity instanceof Creature) {
				Creature creature = (Creature)nearbyEntity;
				LivingEntity target = creature.getTarget();
				if(target != null && target.equals(player))
					creature.setTarget(remotePlayer);
			}
		}
		// Location.add changes location itself, so from here location is 15 blocks above the spot
		// where the NPC stands.
		player.teleport(location.add(0, 15, 0));
		location.setPitch(0);
		player.setAllowFlight(true);
		player.setFlying(true);
		this.entities.put(player, entity);
	}
	
	/**
	 * Expects a player with a map entry, because the NPC lookup is used without a null check. The
	 * player lands where the NPC is now, not where they entered.
	 */
	public void leaveTopView(Player player) {
		player.setFlying(false);
		player.setAllowFlight(false);
		NPC entity = this.entities.get(player);
		Location location = entity.getBukkitEntity().getLocation();
		player.teleport(location);
		player.setGameMode(GameMode.SURVIVAL);
		entity.removeFromWorld();
		this.entities.remove(player);
		for(Player onlinePlayer : Bukkit.getOnlinePlayers())
			onlinePlayer.showPlayer(player);
	}
	
	public boolean isInTopView(Player player) {
		for(Player otherPlayer : this.entities.keySet()) {
			if(player.getName().equals(otherPlayer.getName()))
				return true;
		}
		return false;
	}
	
	public NPC getRemoteEntity(Player player) {
		return this.entities.get(player);
	}
	
	/**
	 * Reverse lookup by scanning every entry; returns null when no player owns the NPC.
	 */
	public Player getRemotePlayer(NPC entity) {
		for(Player player : this.entities.keySet()) {
			if(entity.equals(this.entities.get(player)))
				return player;
		}
		return null;
	}
	
	public NPCManager getNPCManager() {
		return this.manager;
	}
	
	
	
}
