// NPC library stand-in.
package com.sharesc.caliog.npclib;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.*;

public class NPCManager {

	private Map<String, NPC> npcs = new HashMap<String, NPC>();

	public NPCManager(JavaPlugin plugin) {
	}

	public NPC spawnHumanNPC(String name, Location location) {
		NPC npc = new NPC(new Player(name, location));
		this.npcs.put(name, npc);
		return npc;
	}

	public NPC getHumanNPCByName(String name) {
		return this.npcs.get(name);
	}

}
