// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	String name;
	boolean op;
	PlayerInventory inventory = new PlayerInventory();
	
	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	
	public String getName() {
		return name;
	}
	
	public boolean hasPermission(String permission) {
		// Ignores the permission name, unlike Bukkit; only ops pass.
		return op;
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
