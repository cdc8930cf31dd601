/*
 * Handles the clearchat command for a player with adminhelper.clearchat: every online player is
 * sent a run of blank lines, then all of them get a prefixed notice that the chat was cleared.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders are turned away on standard output, and returning true keeps Bukkit
		// from printing the command's usage text.
		if (!(sender instanceof Player)) {
			System.out.println("You're not allowed to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("clearchat") && p.hasPermission("adminhelper.clearchat")) {
			if (args.length >= 1) {
				p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
				return true;
			}
			// 100 empty lines push everything said before out of each player's chat window.
			for (Player online : Bukkit.getOnlinePlayers()) {
				for (int i = 0; i < 100; i++) {
					online.sendMessage("");
				}
			}
			Bukkit.broadcastMessage(MessageReturns.getPrefix() + "§aThe chat has been cleared");
		}
		return true;
	}

}
