// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory {
	ItemStack[] contents = new ItemStack[36];
	ItemStack[] armor = new ItemStack[4];
	
	public ItemStack[] getContents() {
		return contents.clone();
	}
	
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}
	
	public void setContents(ItemStack[] items) {
		// Accepts any length; Bukkit rejects arrays longer than the inventory.
		contents = items.clone();
	}
	
	public void setArmorContents(ItemStack[] items) {
		armor = items.clone();
	}
	
	public void clear() {
		contents = new ItemStack[contents.length];
		armor = new ItemStack[armor.length];
	}
}
