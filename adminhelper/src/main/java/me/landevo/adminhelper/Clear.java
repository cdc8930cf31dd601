/*
 * Handles /c: for a player who holds adminhelper.c and gives no arguments, it counts the occupied
 * inventory slots, reports that count and empties the inventory.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Clear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders only get a line on standard output. The command still returns true, so
		// Bukkit shows no usage text.
		if (!(sender instanceof Player)) {
			
    		System.out.println("You're not allowed to execute this command!");
    		return true;
    	}
    	Player p = (Player)sender;
	      
	        // Without the permission the command does nothing and sends no message.
	        if (cmd.getName().equalsIgnoreCase("c") 
	        		&& p.hasPermission("adminhelper.c")) {
	        	if (args.length >= 1) {
	        		p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
	        		return true;
	        	}
	        	
				List<ItemStack> list = new ArrayList<ItemStack>();
				// Counts stacks, not items: two slots of 64 arrows plus one sword report "3
				// Items".
				for (ItemStack is : p.getInventory().getContents()) {
					if (is != null) {
						list.add(is);
						
					}
				}
					if (list.size() == 1) {
						p.sendMessage(MessageReturns.getPrefix() + "§6" + list.size() + " Item has been cleared ");
					} else {
						p.sendMessage("§6" + list.size() + " Items have been cleared ");

					}
					p.getInventory().clear();
	        }
		return true;
	        
	}
	

}
