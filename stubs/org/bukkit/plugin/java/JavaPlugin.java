// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	Server server;
	File configFile;
	FileConfiguration config;
	
	public void init(Server server, File configFile) {
		this.server = server;
		this.configFile = configFile;
	}
	
	public void onEnable() {
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
	
	public Server getServer() {
		return server;
	}
	
	public FileConfiguration getConfig() {
		// This stays null until reloadConfig runs, whereas Bukkit's getConfig loads the file on
		// first call.
		return config;
	}
	
	public void reloadConfig() {
		config = new FileConfiguration(configFile);
	}
	
	public void saveConfig() {
		config.save(configFile);
	}
}
