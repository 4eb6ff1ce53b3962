/*
 * Handles the topview command as a toggle. A player not in top view enters it if there is room
 * overhead, and otherwise they leave it.
 */
package me.valrotia.topview;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TopViewExecutor implements CommandExecutor {

	private TopView plugin;
	
	public TopViewExecutor(TopView plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("You must be a player");
			// Returning true stops Bukkit from printing the command's usage message.
			return true;
		}
		Player player = (Player)sender;
		if(!this.plugin.isInTopView(player)) {
			// Only the single block 15 above the feet is checked. For example, a player at y 64
			// needs air at y 79, and the blocks in between are not looked at.
			Location location = player.getLocation().add(0, 15, 0);
			if(player.getWorld().getBlockAt(location).getType() != Material.AIR) {
				player.sendMessage(ChatColor.RED+"Not enough space abouve you to enter top view (min 15 blocks)");
				return true;
			}
			this.plugin.enterTopView(player);
		} else
			this.plugin.leaveTopView(player);
		return true;
	}
	
	

}
