// Stand-in for the Bukkit API: a command that plugin.yml declares, run by its executor.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final String name;
	private final List<String> aliases;
	private CommandExecutor executor;

	/** The executor starts as the plugin itself, so its onCommand runs until another is set. */
	public Command(String name, List<String> aliases, CommandExecutor executor) {
		this.name = name;
		this.aliases = aliases;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
