/*
 * Gives a player the items of a saved kit, or, with no argument, lists the kits they may use. A
 * kit counts only if its name is in the config's "Kits" list. Its items are read from the per-slot
 * entries the save command wrote and are added to the inventory.
 */
package me.bratenex.Commands;

import me.bratenex.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LoadKIt implements CommandExecutor {

	private Main plugin;

	public LoadKIt(Main plugin) {
		this.plugin = plugin;
	}

		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			Player p = (Player) sender;
			
			if(args.length == 1) {
				if(this.plugin.getConfig().getStringList("Kits").contains(args[0])) {
					if(p.hasPermission("zffa.kits." + args[0]) || p.hasPermission("zffa.*") || p.hasPermission("zffa.kits.*")) {
						// Kit items are stored under "<kit name><slot>"
						for(int i = 0; i < 36; i++) {
							// Only slots 0 to 35 are read, and missing entries are skipped; for
							// example, kit "pvp" reads keys "pvp0" through "pvp35".
							if(this.plugin.getConfig().getItemStack(args[0] + i) != null) {
								ItemStack loading = this.plugin.getConfig().getItemStack(args[0] + i);
									// addItem stacks onto existing items and fills free slots, so
									// items do not keep their saved slot positions.
									p.getInventory().addItem(loading);
								
							}
							
						}
						p.sendMessage("§6[§3zFFA§6]§aYou successfully recieved the kit§7: §b" + args[0]);
					} else {
						p.sendMessage("§6[§3zFFA§6]§cYou don't have permissions.");
					}
					
				} else {
					p.sendMessage("§6[§3zFFA§6]§cThere is no such kit.");
				}
				
			} else if(args.length == 0) {
				p.sendMessage("§9§l§m---------§6§l[§l§3zFFA§6§l]§9§l§m--------------------");  
				
	               // Only kits whose exact per-kit permission the player holds are listed here.
	               for(int i = 0; i < this.plugin.getConfig().getStringList("Kits").toArray().length; i++) {
	            	   if(p.hasPermission("zffa.kits." + this.plugin.getConfig().getStringList("Kits").toArray()[i])) {
	            		   p.sendMessage("§f" + this.plugin.getConfig().getStringList("Kits").toArray()[i]);
	            	   }
				
				
			} 
	               
	               p.sendMessage("§9§l§m---------------------------------------------");
	               } else {
	            	   p.sendMessage("§6[§3zFFA§6]§cCorrect usage: /kit <Kit Name> or /kit");
	               }
			return false;

		
	}
}
