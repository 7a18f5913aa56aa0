// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	/**
	 * Unlike Bukkit, this takes no defaults from a config.yml packed in the plugin jar.
	 */
	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}
}
