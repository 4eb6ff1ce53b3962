// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public class PlayerInventory {

	/**
	 * Slots hold Materials here; Bukkit inventories hold ItemStacks.
	 */
	private Material[] contents = new Material[36], armor = new Material[4];

	public Material[] getContents() {
		return this.contents;
	}

	public void setContents(Material[] contents) {
		this.contents = contents.clone();
	}

	public Material[] getArmorContents() {
		return this.armor;
	}

	public void setArmorContents(Material[] armor) {
		this.armor = armor.clone();
	}

}
