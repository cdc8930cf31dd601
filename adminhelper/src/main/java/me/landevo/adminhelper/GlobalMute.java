/*
 * Flips the mute flag held by AdminHelper's single instance, for a player with
 * adminhelper.globalmute, and broadcasts the new state to every online player. Any argument is
 * refused with the too-many-arguments message, and the flag stays as it was.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GlobalMute implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("You're not allowed to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		// A sender lacking the permission falls through to return true and hears nothing.
		if (cmd.getName().equalsIgnoreCase("globalmute") && p.hasPermission("adminhelper.globalmute")) {
			if (args.length >= 1) {
				p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
				return true;
			}
			// mute true means players may chat; each run flips it and announces the new state to
			// everyone.
			if (AdminHelper.getInstance().mute) {
				AdminHelper.getInstance().mute = false;
				Bukkit.broadcastMessage(MessageReturns.getPrefix() + "§cThe chat has been muted");
			} else {
				AdminHelper.getInstance().mute = true;
				Bukkit.broadcastMessage(MessageReturns.getPrefix() + "§cThe chat is unmuted now");
			}
		}
		return true;
	}

}
