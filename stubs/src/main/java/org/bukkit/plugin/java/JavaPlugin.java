// Stand-in of Bukkit's JavaPlugin: its commands and its config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public final Map<String, Command> commands = new HashMap<>();
	public File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Unlike Bukkit, the bundled config.yml is not set as defaults.
		config = new FileConfiguration();
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			config.load(file);
		}
	}

	public void saveConfig() {
		getConfig().save(new File(dataFolder, "config.yml"));
	}

	// Copies the plug-in's own config.yml when the data folder has none.
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!file.exists()) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
