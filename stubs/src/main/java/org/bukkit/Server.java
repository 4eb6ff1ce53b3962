// Bukkit stand-in; main is the start.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {

	public List<Player> players = new ArrayList<Player>();
	public Map<String, Command> commands = new HashMap<String, Command>();
	private PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}

	public JavaPlugin load() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>)description.get("commands")).keySet())
			this.commands.put((String)name, new Command());
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.onEnable();
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = this.commands.get(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		// A command with no executor set throws a NullPointerException here. In Bukkit, a plugin
		// command falls back to its plugin as executor.
		return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		Player steve = new Player("Steve", new Location(new World(), 0, 64, 0));
		server.players.add(steve);
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()) {
			server.dispatchCommand(steve, input.nextLine());
			System.out.println("Steve: " + steve.gameMode + ", height " + steve.getLocation().y + ", told " + steve.messages);
			steve.messages.clear();
		}
	}

}
