// Stand-in for a Bukkit server, and the start.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Map<String, Player> players = new HashMap<String, Player>();
	JavaPlugin plugin;
	
	public Server(File pluginsFolder) throws Exception {
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		// Unlike Bukkit, the main class comes from the classpath, and only onEnable runs, with no
		// onLoad call before it.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name") + "/config.yml"));
		plugin.onEnable();
	}
	
	public Player getPlayer(String name) {
		return players.get(name);
	}
	
	public void run(String... words) {
		if(words[0].equals("join")) {
			players.put(words[1], new Player(words[1], words.length > 2));
		}else {
			int at = words[0].startsWith("/") ? 0 : 1;
			String name = words[at].substring(1);
			plugin.onCommand(at == 0 ? System.out::println : players.get(words[0]), new Command(name), name, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.run(in.nextLine().split(" "));
		}
	}
}
