/*
 * Unregisters a kit by dropping its name from the config's "Kits" list and saving the config,
 * gated by the removekit or wildcard permission. The per-slot item entries stored under the kit
 * name stay in the config, so a later save with the same name overwrites them.
 */
package me.bratenex.Commands;

import java.util.List;

import me.bratenex.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveKIt implements CommandExecutor {

private Main plugin;

public RemoveKIt(Main plugin) {
	this.plugin = plugin;
}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender; 
		
		if(p.hasPermission("zffa.removekit") || p.hasPermission("zffa.*" )) {
			if(args.length == 1) {
		
					if(this.plugin.getConfig().getStringList("Kits").contains(args[0])) {
						List<String> remove = this.plugin.getConfig().getStringList("Kits");
						remove.remove(args[0]);
						plugin.getConfig().set("Kits", remove);
						this.plugin.saveConfig();
						p.sendMessage("§6[§3zFFA§6]§cYou have successfuly removed:§7 " + args[0]);
					} else {
						// Running "/kit" as the player prints the kit list just before the
						// not-found message.
						p.chat("/kit");
						p.sendMessage("§6[§3zFFA§6]§cKit Not Found. We gave you a list here above of the current kits.");
						
					}
		
			} else {
				p.sendMessage("§6[§3zFFA§6]§cCorrect usage: /removekit <Name>");
				
			}
			
		} else {
			p.sendMessage("§6[§3zFFA§6]§cYou don't have permissions.");

		}
	
				return false;
	}
	
	
}
