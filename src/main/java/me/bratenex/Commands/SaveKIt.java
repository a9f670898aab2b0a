/*
 * Saves the player's current inventory as a new named kit. The name is appended to the config's
 * "Kits" list, each inventory slot is written under the name plus its slot index, and the
 * inventory is then cleared. Existing names are rejected, so a kit must be removed before its name
 * can be saved again.
 */
package me.bratenex.Commands;

import java.util.List;

import me.bratenex.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SaveKIt implements CommandExecutor {

	private Main plugin;

	public SaveKIt(Main plugin) {
		this.plugin = plugin;
	}

		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			Player p = (Player) sender; 
			if(p.hasPermission("zffa.savekit") || (p.hasPermission("zffa.*"))) {
				if(args.length == 1) {
					if (!this.plugin.getConfig().getStringList("Kits").contains(args[0])) {
						List<String> Kits = this.plugin.getConfig().getStringList("Kits");
						Kits.add(args[0]);
						this.plugin.getConfig().set("Kits", Kits);
						this.plugin.saveConfig();
						// Each slot is stored under "<kit name><slot>"
						for (int i = 0; i < p.getInventory().getSize(); i++) {
							// Empty slots can come back as null; setting null removes the key, and
							// the load command skips missing entries.
							ItemStack item = p.getInventory().getItem(i);
							this.plugin.getConfig().set(args[0] + i, item);
							this.plugin.saveConfig();
						}
						
						// Clearing happens only after every slot has been written and saved.
						p.getInventory().clear();
						p.sendMessage("§6[§3zFFA§6]§aYou successfully saved your inventory as kit §b" + args[0]);
					} else  {
						p.sendMessage("§6[§3zFFA§6]§cThat kit already exists");
					}
					
						
					} else {
						p.sendMessage("§6[§3zFFA§6]§cCorrect usage: /savekit <Kit Name>");
					}
				
			} else {
				p.sendMessage("§6[§3zFFA§6]§cYou don't have permissions.");
				
			}
			

			
			return false;
		
	}

}
