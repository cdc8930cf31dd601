// Stand-in for the Bukkit API: the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements CommandExecutor {
	private final List<Command> commands = new ArrayList<>();
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server before onEnable, with plugin.yml and the plugin's own folder. */
	@SuppressWarnings("unchecked")
	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
		description.getCommands().forEach((name, values) -> commands
				.add(new Command(name, (List<String>) values.getOrDefault("aliases", List.of()), this)));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		for (Command command : commands) {
			if (command.getName().equalsIgnoreCase(name) || command.getAliases().contains(name.toLowerCase())) {
				return command;
			}
		}
		return null;
	}

	/**
	 * Only the data folder's file is read; Bukkit also loads the jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
