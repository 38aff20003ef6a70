/*
 * Bukkit plugin that lets players with duty.change toggle a duty mode, for themselves or for a
 * player named in the first argument. Going on duty broadcasts a configured message, records the
 * name, stores the inventory and armour contents under that name and clears the inventory. Going
 * off duty broadcasts, removes the name and restores the stored arrays. onEnable loads config
 * defaults so the message lookups in onCommand find values.
 */
package de.caldeto.StaffOnDuty;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Names currently on duty, in the order they went on duty, as printed by dutylist.
	 */
	ArrayList<String> duty = new ArrayList<String>();
	/**
	 * Main inventory contents keyed by player name, written by onduty and read back by offduty.
	 */
	HashMap<String, ItemStack[]> inventory = new HashMap<String, ItemStack[]>();
	HashMap<String, ItemStack[]> armour = new HashMap<String, ItemStack[]>();
	
	@Override
	public void onEnable() {
		initConfig();
	}
	
	
	public void initConfig() {
		// Reloading before adding defaults keeps values already in config.yml; copyDefaults(true)
		// plus saveConfig then writes any missing keys to the file.
		reloadConfig();
		this.getConfig().options().header("Zum ver\u00e4ndern von allem | For changing Everything");
		this.getConfig().addDefault("OP", true);
		this.getConfig().addDefault("Broadcast.on", " ist jetzt im Dienst.");
		this.getConfig().addDefault("Broadcast.off", " hat Feierabend.");
		this.getConfig().addDefault("Broadcast.error", "Befehl nur f\u00fcr Mitarbeiter.");
		
		System.out.println(ChatColor.GREEN + "[TheDuty] Sucessfully (re)loaded config.yml");
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// p stays null for non-player senders such as the console, which get the Broadcast.error
		// message from onduty and offduty.
		Player p = null;
		if(sender instanceof Player) {
			p = (Player) sender;
		}
		
		if(cmd.getName().equalsIgnoreCase("onduty")) {
			if(p == null) {
				sender.sendMessage(this.getConfig().getString("Broadcast.error"));
			}else if(p.hasPermission("duty.change")) {
				if(args.length == 0) {
					Bukkit.broadcastMessage(ChatColor.DARK_RED + p.getName() + this.getConfig().getString("Broadcast.on"));
					
					duty.add(p.getName());
					// Contents are captured before clear(); swapping the order would store an
					// already emptied inventory.
					inventory.put(p.getName(), p.getInventory().getContents());
					armour.put(p.getName(), p.getInventory().getArmorContents());
					p.getInventory().clear();
				}else if(args.length == 1) {
					// Only the sender's permission is checked, not the target's.
					Player t = this.getServer().getPlayer(args[0]);
					Bukkit.broadcastMessage(ChatColor.DARK_RED + t.getName() + this.getConfig().getString("Broadcast.on"));
					
					duty.add(t.getName());
					inventory.put(t.getName(), t.getInventory().getContents());
					armour.put(t.getName(), t.getInventory().getArmorContents());
					t.getInventory().clear();
				}
				
				return true;
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("offduty")) {
			if(p != null) {
				if(p.hasPermission("duty.change")) {
					if(args.length == 0) {
						Bukkit.broadcastMessage(ChatColor.DARK_RED + p.getName() + this.getConfig().getString("Broadcast.off"));
					
						// List.remove(Object) drops only the first matching name.
						duty.remove(p.getName());
						
						ItemStack[] contents = inventory.get(p.getName());
						ItemStack[] armor = armour.get(p.getName());
						// Puts back the arrays stored under this name by onduty.
						p.getInventory().setContents(contents);
						p.getInventory().setArmorContents(armor);
					}else if(args.length == 1) {
						Player t = this.getServer().getPlayer(args[0]);
						Bukkit.broadcastMessage(ChatColor.DARK_RED + t.getName() + this.getConfig().getString("Broadcast.off"));
						
						duty.remove(t.getName());
						
						ItemStack[] contents = inventory.get(t.getName());
						ItemStack[] armor = armour.get(t.getName());
						t.getInventory().setContents(contents);
						t.getInventory().setArmorContents(armor);
					}
				}
				return true;
			}else {
				sender.sendMessage(this.getConfig().getString("Broadcast.error"));
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("dutylist")) {
			String names = "";
			
			// Each name is prefixed with " ,", so ["A","B"] yields " ,A ,B".
			for(int i = 0; i<duty.size(); i++) {
				names = names + " ," + duty.get(i);
			}
			
			sender.sendMessage(names);
			
			return true;
		}
		
		
		// Returning true means Bukkit never prints the command's usage text.
		return true;
	}
	
}
