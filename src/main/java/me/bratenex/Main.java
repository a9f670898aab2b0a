/*
 * On enable, copies the default config.yml if absent, then binds the four plugin.yml commands to
 * executors that each receive this plugin.
 */
package me.bratenex;

import me.bratenex.Commands.LoadKIt;
import me.bratenex.Commands.RemoveKIt;
import me.bratenex.Commands.SaveKIt;
import me.bratenex.Commands.zFFA;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public String nombre = "§6[§3zFFA§6]";

	public void onEnable() {
		saveDefaultConfig();
		// Each of these names must be declared in plugin.yml, or getCommand returns null.
		getCommand("zffa").setExecutor(new zFFA(this));
		getCommand("savekit").setExecutor(new SaveKIt(this));
		getCommand("removekit").setExecutor(new RemoveKIt(this));
		getCommand("kit").setExecutor(new LoadKIt(this));
	}
}
