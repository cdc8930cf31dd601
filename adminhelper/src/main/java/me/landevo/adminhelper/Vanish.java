/*
 * Toggles whether a player with adminhelper.vanish is hidden. Membership in AdminHelper's shared
 * vanish collection records the state, every other online player is told to hide or show the
 * sender to match, and the sender gets a message naming the new state.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("You're not allowed to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("vanish") && p.hasPermission("adminhelper.vanish")) {
			if (args.length >= 1) {
				p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
				return true;
			}
			// Each run flips whether the sender is in the vanish list, and so hidden from every
			// other online player.
			boolean hide = !AdminHelper.getInstance().vanish.remove(p);
			// Because remove returns true only when the sender was listed, a second run finds
			// them, leaves them out and shows them again.
			if (hide) {
				AdminHelper.getInstance().vanish.add(p);
			}
			for (Player online : Bukkit.getOnlinePlayers()) {
				if (online != p) {
					if (hide) {
						online.hidePlayer(p);
					} else {
						online.showPlayer(p);
					}
				}
			}
			p.sendMessage(MessageReturns.getPrefix() + (hide ? "§aYou are vanished now" : "§aYou are visible again"));
		}
		return true;
	}

}
