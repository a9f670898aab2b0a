/*
 * Handles the /zffa subcommands, chosen case-insensitively by the first argument. Spawn points
 * live in the plugin config: setspawn writes the world and coordinates under "spawn.", which spawn
 * reads back, while setjoinspawn writes the world, coordinates, pitch and yaw as top-level keys,
 * which join reads back. Messages are prefixed with the plugin's nombre field. The teleport
 * replies take their text from "Config.spawn-welcome" and "Config.join-arena", with '&' colour
 * codes translated.
 */
package me.bratenex.Commands;

import me.bratenex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class zFFA implements CommandExecutor {
	private Main plugin;

	public zFFA(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		FileConfiguration config = plugin.getConfig();
		Player p = (Player) sender;

		// Every later branch reads args[0], which exists there because this check has already
		// handled an empty argument array.
		if (args.length == 0) {
			p.sendMessage(String.valueOf(this.plugin.nombre) + 
					"§aFor information use /zffa help");
		} else if (args[0].equalsIgnoreCase("help")) {
			p.sendMessage(String.valueOf(this.plugin.nombre)
					+ "§aUse §7/zffa setspawn §aTo set a spawn for the players");
			p.sendMessage(String.valueOf(this.plugin.nombre)
					+ "§aUse §7/zffa spawn §aTo go to the spawn.");
			p.sendMessage(String.valueOf(this.plugin.nombre)
					+ "§aUse §7/zffa givegh §aTo recive golden head");
			p.sendMessage(String.valueOf(this.plugin.nombre)
					+ "§aUse §7/zffa setjoinspawn §aTo set a spawn in the arena");
			p.sendMessage(String.valueOf(this.plugin.nombre)
					+ "§aUse §7/zffa join §aTo teleport to arenapvp");
			p.sendMessage(String.valueOf(this.plugin.nombre) + "§aUse §7/zffa wkb §aTo open workbench");
			p.sendMessage(String.valueOf(this.plugin.nombre)
					 + "§aUse §7/savekit <name> §aTo have custom kit");
			p.sendMessage(String.valueOf(this.plugin.nombre)
					 + "§aUse §7/removekit <name> §aTo remove kit.");
			p.sendMessage(String.valueOf(this.plugin.nombre)
					 + "§aUse §7/kit <name> §aTo recive kit");

		} else if (args[0].equalsIgnoreCase("wkb")) {
			// A null location opens the workbench at the player's position; true forces it open
			// without a real crafting table block.
			p.openWorkbench(null, true);
			p.sendMessage(String.valueOf(this.plugin.nombre)+ "§aYou have opened a work table");
		}
		else if (args[0].equalsIgnoreCase("givegh")) {
			if (p.hasPermission("zffa.givegh") || p.hasPermission("zffa.*")) {
				if (p.hasPermission("zffa.givegh") || p.hasPermission("zffa.*")) {
					// Three golden apples renamed "Golden Head"; the same stack serves as the
					// recipe result and the item placed in the player's inventory.
					ItemStack apple = new ItemStack(Material.GOLDEN_APPLE, 3);
					ItemMeta applem = apple.getItemMeta();
					applem.setDisplayName("§6Golden Head");
					apple.setItemMeta(applem);
					ShapedRecipe goldenhead = new ShapedRecipe(apple);
					// Gold ingots fill all eight outer cells around a skull in the centre;
					// registering this recipe makes the renamed apple craftable on the server.
					goldenhead.shape(new String[] { "@@@", "@#@", "@@@" });
					goldenhead.setIngredient('@', Material.GOLD_INGOT);
					goldenhead.setIngredient('#', Material.SKULL_ITEM);
					Bukkit.getServer().addRecipe(goldenhead);
					Bukkit.getServer().addRecipe(goldenhead);
					// setItem replaces whatever was in the first hotbar slot rather than adding to
					// it.
					p.getInventory().setItem(0, apple);

				} else {
					p.sendMessage(String.valueOf(this.plugin.nombre)
							+ "§4You do not have permission");
					return true;
				}

			}

		} else if (args[0].equalsIgnoreCase("setspawn")) {
			if (p.hasPermission("zffa.setspawn") || p.hasPermission("zffa.*")) {
				if (p.hasPermission("zffa.setspawn")
						|| p.hasPermission("zffa.*")) {
					// Only the world name and x, y, z are saved here, so /zffa spawn teleports
					// without a stored facing direction, unlike join.
					plugin.getConfig().set("spawn.world",
							p.getLocation().getWorld().getName());
					plugin.getConfig()
							.set("spawn.x", p.getLocation().getX());
					plugin.getConfig()
							.set("spawn.y", p.getLocation().getY());
					plugin.getConfig()
							.set("spawn.z", p.getLocation().getZ());
					plugin.saveConfig();
					p.sendMessage("§6[§3zFFA§6]§aSpawn set correctly");
					return true;
				} else {
					p.sendMessage(String.valueOf(this.plugin.nombre)
							+ "§4You do not have permission");
					return true;
				}

			}

		} else if (args[0].equalsIgnoreCase("spawn")) {
			if (p.hasPermission("zffa.spawn") || p.hasPermission("zffa.*")) {
				if (!p.hasPermission("zffa.spawn")
						&& !p.hasPermission("zffa.*")) {
					p.sendMessage(String.valueOf(this.plugin.nombre)
							+ "§4You do not have permission");
					return true;
				}
				// The "spawn" section exists only after setspawn has been run and saved.
				if (plugin.getConfig().getConfigurationSection("spawn") == null) {
					p.sendMessage(String.valueOf(this.plugin.nombre)
							+ "§cThe spawn was not set!");
					return true;
				}
				World w = Bukkit.getServer().getWorld(
						plugin.getConfig()
								.getString("spawn.world"));
				double x = plugin.getConfig()
						.getDouble("spawn.x");
				double y = plugin.getConfig()
						.getDouble("spawn.y");
				double z = plugin.getConfig()
						.getDouble("spawn.z");
				p.teleport(new Location(w, x, y, z));
				p.sendMessage(String.valueOf(this.plugin.nombre)
						+ ChatColor.translateAlternateColorCodes('&',
								config.getString("Config.spawn-welcome")));

			}

		} else if (args[0].equalsIgnoreCase("reload")) {
			// reloadConfig rereads the file from disk and replaces the in-memory values; every
			// config change in these commands is followed by saveConfig, so none is lost here.
			plugin.reloadConfig();
			p.sendMessage(String.valueOf(this.plugin.nombre)
					+ "§aReloaded configuration");

		} else if (args[0].equalsIgnoreCase("setjoinspawn")) {
			if (p.hasPermission("zffa.spawnplayers")) {
				// These are top-level keys (x, y, z, pitch, yaw and world), kept separate from the
				// "spawn." section.
				plugin.getConfig().set("x", p.getLocation().getX());
				plugin.getConfig().set("y", p.getLocation().getY());
				plugin.getConfig().set("z", p.getLocation().getZ());
				plugin.getConfig().set("pitch", p.getLocation().getPitch());
				plugin.getConfig().set("yaw", p.getLocation().getYaw());
				plugin.getConfig().set("world",
						p.getLocation().getWorld().getName());
				plugin.saveConfig();
				p.sendMessage(String.valueOf(this.plugin.nombre)
						+ "§2Spawn for the players on arena has been set.");
			}

		} else if (args[0].equalsIgnoreCase("join")) {
			if (p.hasPermission("zffa.joinarena")) {
				// The "world" key appears only once setjoinspawn has been saved, so its absence
				// means no arena spawn was set.
				if (plugin.getConfig().getString("world") == null) {
					p.sendMessage(String.valueOf(this.plugin.nombre)
							+ "§cThe spawn was not set!");
					return true;
				}
				World w = Bukkit.getServer().getWorld(
						plugin.getConfig().getString("world"));
				double x = plugin.getConfig().getDouble("x");
				double y = plugin.getConfig().getDouble("y");
				double z = plugin.getConfig().getDouble("z");
				Location lobby = new Location(w, x, y, z);
				// Pitch and yaw come back as doubles and are narrowed to float, so the player
				// faces the direction recorded by setjoinspawn.
				lobby.setPitch((float) plugin.getConfig().getDouble(
						"pitch"));
				lobby.setYaw((float) plugin.getConfig().getDouble(
						"yaw"));
				p.teleport(lobby);
				p.sendMessage(String.valueOf(this.plugin.nombre)
						+ ChatColor.translateAlternateColorCodes('&',
								config.getString("Config.join-arena")));

			}

		}

		return false;
	}

}
