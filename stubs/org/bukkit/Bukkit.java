// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {
	/**
	 * Prints to stdout, unlike Bukkit, which messages online players.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
