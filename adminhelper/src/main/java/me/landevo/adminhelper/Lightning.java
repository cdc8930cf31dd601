/*
 * Strikes lightning for a player who holds adminhelper.lightning: with no arguments at the
 * sender's own location, with one argument at the named online player's location, and it refuses
 * two or more arguments.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Lightning implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			
    		System.out.println("You're not allowed to execute this command!");
    		return true;
    	}
    	Player p = (Player)sender;
    	if (cmd.getName().equalsIgnoreCase("lightning") 
	        		&& p.hasPermission("adminhelper.lightning")) {
    		if (args.length == 0) {
    			p.getWorld().strikeLightning(p.getLocation());
    			return true;
	    	} else 

	    {
	            if (args.length >= 2) {
	        		p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
	        		return true;
	        	}
	        	if (args.length == 1) {
	        	 // Bukkit's getPlayer matches a name prefix among online players, so "Ste" can hit
	        	 // a player named Steve.
	        	 Player pt = Bukkit.getServer().getPlayer(args[0]); 
	        	 // getPlayer returns null for offline players
	        	 try {
	        		 pt.getWorld().strikeLightning(pt.getLocation());
	        	 } catch (NullPointerException e) {
	        		 p.sendMessage(MessageReturns.prefixed(p, MessageReturns.PLAYER_NOT_ONLINE));
	        		 return true;
	        	 }
	        	}
	        }
    	}
		return true;
		}
}
