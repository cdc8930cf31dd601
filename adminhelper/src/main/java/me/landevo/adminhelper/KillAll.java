/*
 * Lets a player with adminhelper.killall set every other online player's health to zero, then
 * reports the result to that player alone.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillAll implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("You're not allowed to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		// Without the permission nothing happens and no message is sent.
		if (cmd.getName().equalsIgnoreCase("killall") && p.hasPermission("adminhelper.killall")) {
			if (args.length >= 1) {
				p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
				return true;
			}
			// Everyone online dies but the sender.
			for (Player online : Bukkit.getOnlinePlayers()) {
				if (online != p) {
					online.setHealth(0.0D);
				}
			}
			// Only the sender is told, unlike the broadcast notices of clearchat and globalmute.
			p.sendMessage(MessageReturns.getPrefix() + "§cAll players have been killed");
		}
		return true;
	}

}
