// Stand-in of Bukkit's Command and PluginCommand in one: a command of plugin.yml and its executor.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
