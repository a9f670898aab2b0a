// Stand-in of a Bukkit player: what the server shows it is printed and kept in lines.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	public final List<String> lines = new ArrayList<>();
	private final Set<String> permissions;
	private final Inventory inventory = new Inventory();
	private Location location;

	// A player given no permissions is an op.
	public Player(Location location, String... permissions) {
		this.location = location;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public boolean hasPermission(String name) {
		// Only exact names count; Bukkit also applies defaults, op status and child permissions.
		return permissions.isEmpty() || permissions.contains(name);
	}

	public void sendMessage(String message) {
		lines.add(message);
		System.out.println(message);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		// Bukkit's teleport sends no chat line.
		sendMessage("[teleported to " + location + "]");
	}

	public void openWorkbench(Location location, boolean force) {
		sendMessage("[a workbench opened]");
	}

	public void chat(String message) {
		Bukkit.getServer().run(this, message);
	}
}
