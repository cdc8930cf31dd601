// Stand-in for the Bukkit API: the server, and the console host that loads the plugin named in
// plugin.yml and runs what players type, one "NAME ACTION" a line.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final CommandSender console = message -> System.out.println("[to console] " + message);
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("plugins")).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/**
	 * This is an exact name lookup, while Bukkit's getPlayer also matches a unique name prefix,
	 * ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Only players get the message here; Bukkit's broadcast also reaches the console.
	 */
	public int broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		return players.size();
	}

	/** Enables the plugin, then runs each line as the README tells. */
	public void run(BufferedReader in) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" ", 2);
			if (words.length < 2) {
				continue;
			}
			String name = words[0], action = words[1];
			if (action.startsWith("/")) {
				String[] args = action.substring(1).split(" ");
				CommandSender sender = name.equals("console") ? console : join(name);
				Command command = plugin.getCommand(args[0]);
				if (command == null) {
					sender.sendMessage("Unknown command");
					continue;
				}
				try {
					command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
				} catch (RuntimeException e) {
					System.out.println("Unhandled exception executing command '" + args[0] + "' in plugin "
							+ description.getName() + " v" + description.getVersion() + ": " + e);
					sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
				}
			} else if (action.equals("op")) {
				join(name).setOp(true);
			} else {
				boolean move = action.equals("move");
				Player player = join(name);
				PlayerEvent event = move ? new PlayerMoveEvent(player) : new AsyncPlayerChatEvent(player);
				pluginManager.callEvent(event);
				if (event.isCancelled()) {
					System.out.println(name + (move ? ": move cancelled" : ": chat cancelled: " + action));
				} else if (move) {
					player.teleport(player.getLocation().add(1, 0, 0));
				} else {
					broadcastMessage("<" + name + "> " + action);
				}
			}
		}
		plugin.onDisable();
	}

	private Player join(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, world, new Location(10 * players.size(), 64, 0)));
	}
}
