/*
 * Toggles the shared freeze flag on AdminHelper for a player who holds adminhelper.globalfreeze
 * and gives no arguments, then broadcasts the new state to everyone.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GlobalFreeze implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			
    		System.out.println("You're not allowed to execute this command!");
    		return true;
    	}
    	Player p = (Player)sender;
    	if (cmd.getName().equalsIgnoreCase("globalfreeze")) {
    		if (p.hasPermission("adminhelper.globalfreeze")) {
    			if (args.length >= 1) {
	        		p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
	        		return true;
	        	}
	    		// The meaning is inverted: true lets players move, so flipping the flag to false
	    		// is what freezes them.
	    		if (AdminHelper.getInstance().freeze) {
	    			AdminHelper.getInstance().freeze = false;
	    			// For example, on the first use after enable, freeze starts true and becomes
	    			// false, and "All players have been freezed" goes out; a second use restores
	    			// true.
	    			Bukkit.broadcastMessage(MessageReturns.getPrefix() + "§cAll players have been freezed");
	    		} else {
	    			AdminHelper.getInstance().freeze = true;
	    			Bukkit.broadcastMessage(MessageReturns.getPrefix() + "§cAll players can move now");
	    		}
    		}
    		return true;
    	}
		return true;
	}

}
