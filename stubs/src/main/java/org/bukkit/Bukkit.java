// Stand-in of Bukkit's Bukkit class: hands out the one running stand-in Server.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
