// Stand-in of a Minecraft server: one world, the plug-in that plugin.yml names, and players' command lines.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<ShapedRecipe> recipes = new ArrayList<>();
	public final JavaPlugin plugin;
	private final World world = new World("world");

	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new Command());
		}
		plugin.onEnable();
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	public Player join(String... permissions) {
		return new Player(new Location(world, 0, 0, 0), permissions);
	}

	// Beside the plug-in's commands: /tp X Y Z, /give MATERIAL AMOUNT, /inv.
	public void run(Player player, String line) {
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		Command command = plugin.getCommand(words[0]);
		if (words[0].equals("tp")) {
			player.teleport(new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2])));
		} else if (words[0].equals("give")) {
			player.getInventory().addItem(new ItemStack(Material.valueOf(args[0]), Integer.parseInt(args[1])));
		} else if (words[0].equals("inv")) {
			for (int i = 0; i < player.getInventory().getSize(); i++) {
				if (player.getInventory().getItem(i) != null) {
					player.sendMessage(i + ": " + player.getInventory().getItem(i).serialize());
				}
			}
		} else if (command != null) {
			// The return value is dropped and no plugin.yml permission is tested, whereas Bukkit
			// tests that permission first and, on a false return, sends the command's usage.
			command.executor.onCommand(player, command, words[0], args);
		} else {
			player.sendMessage("Unknown command: " + words[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Player player = server.join(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(player, line);
			} catch (RuntimeException e) {
				System.out.println("An internal error occurred: " + e);
			}
		}
	}
}
