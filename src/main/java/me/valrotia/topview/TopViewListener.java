package me.valrotia.topview;

import com.sharesc.caliog.npclib.NPC;
import com.sharesc.caliog.npclib.NPCManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;

public class TopViewListener implements Listener {
	
	private TopView plugin;
	private NPCManager manager;

	public TopViewListener(TopView plugin) {
		this.plugin = plugin;
		this.manager = plugin.getNPCManager();
	}
	
	@EventHandler
	public void showDirection(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if(this.plugin.isInTopView(player)) {
			// Clicking in top view sends the NPC walking toward the block the player looks at, up
			// to 200 blocks away. Cancelling stops the click from acting on the world.
			Location location = player.getTargetBlock(null, 200).getLocation();
			NPC entity = this.plugin.getRemoteEntity(player);	
			entity.walkTo(location);
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void logout(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		if(this.plugin.isInTopView(player))
			this.plugin.leaveTopView(player);
	}
	

	@EventHandler
	public void damage(EntityDamageEvent event) {
		if(event.getEntityType() == EntityType.PLAYER) {
			Player player = (Player)event.getEntity();
			// The real player flying above takes no damage while in top view; only the NPC branch
			// lets damage through.
			if(this.plugin.isInTopView(player)) {
				// No mapping means this is the NPC stand-in: forward the damage to its owner
				if(this.plugin.getRemoteEntity(player) == null) {
					// Finds the NPC by its shared name, then its owner, and hurts the owner by the
					// same amount. It then copies the NPC's health so both bars match.
					Player realPlayer = this.plugin.getRemotePlayer(this.manager.getHumanNPCByName(player.getName()));
					realPlayer.damage(event.getDamage());
					realPlayer.setHealth(((Damageable)player).getHealth());
				}
				else
					event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void damageByEntity(EntityDamageByEntityEvent event) {
		if(event.getDamager().getType() == EntityType.PLAYER) {
			Player player = (Player)event.getDamager();
			if(this.plugin.isInTopView(player)) {
				// Only the real player is stopped from hurting others; attacks by the NPC go
				// through.
				if(this.plugin.getRemoteEntity(player) != null)
					event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void noSee(EntityTargetEvent event) {
		if(event.getTarget() instanceof Player) {
			Player player = (Player)event.getTarget();
			if(this.plugin.isInTopView(player)) {
				// Mobs may target the NPC but never the hidden real player.
				if(this.plugin.getRemoteEntity(player) != null)
					event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void death(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if(this.plugin.isInTopView(player)) {
			if(this.plugin.getRemoteEntity(player) == null) {
				Player realPlayer = this.plugin.getRemotePlayer(this.manager.getHumanNPCByName(player.getName()));
				// The NPC drops nothing. Leaving first moves the real player to the NPC's spot and
				// removes the NPC, and only then is the player killed there.
				event.getDrops().clear();
				this.plugin.leaveTopView(realPlayer);
				realPlayer.setHealth(0.0);
			} else 
				this.plugin.leaveTopView(player);
		}
	}
	
	@EventHandler
	public void pickup(PlayerPickupItemEvent event) {
		Player player = event.getPlayer();
		// Also blocks the NPC from picking items up, since it shares the player's name.
		if(this.plugin.isInTopView(player))
			event.setCancelled(true);
	}
	
	@EventHandler
	public void move(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		if(this.plugin.isInTopView(player)) {
			NPC npc = this.plugin.getRemoteEntity(player);
			if(npc != null) {
				Location location = player.getLocation();
				Location locationNPC = npc.getBukkitEntity().getLocation();
				if(location.distance(locationNPC) >= 100) {
					player.sendMessage(ChatColor.RED + "Please stay within a 100 block range of you player");
					player.teleport(locationNPC.add(0, 15, 0));
				}
			}
		}
	}
	
	@EventHandler
	public void vehicleEnter(VehicleEnterEvent event) {
		if(event.getEntered().getType() == EntityType.PLAYER) {
			Player player = (Player)event.getEntered();
			// As with pickup, this holds for the NPC as well as the real player.
			if(this.plugin.isInTopView(player))
				event.setCancelled(true);
		}
	}
	

}
