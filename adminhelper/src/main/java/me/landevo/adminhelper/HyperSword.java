/*
 * Gives a player who holds adminhelper.hypersword a diamond sword with every enchantment named in
 * the config list hypersword-enchants, each at the level set by hypersword-enchants-level.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import java.util.Iterator;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HyperSword implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			
    		System.out.println("You're not allowed to execute this command!");
    		return true;
    	}
    	Player p = (Player)sender;
    	if (cmd.getName().equalsIgnoreCase("hypersword") && p.hasPermission("adminhelper.hypersword")) {
    		// Any argument is refused, so only the no-argument branch below can run.
    		if (args.length >= 1) {
        		p.sendMessage(MessageReturns.prefixed(p, MessageReturns.TOO_MUCH_ARGS));
        		return true;
        	}
    		if (args.length == 0) {
    			ItemStack is = new ItemStack(Material.DIAMOND_SWORD);
				// An empty or missing list yields a plain, unenchanted sword.
				List<String> enchants = AdminHelper.getInstance().getConfig().getStringList("hypersword-enchants");
				Iterator<String> iter = enchants.iterator();
				while (iter.hasNext()) { 
					// Names are upper-cased to match Bukkit's enchantment names, so damage_all
					// becomes DAMAGE_ALL. The unsafe call skips the vanilla level cap, which lets
					// the default of 32000 through.
					is.addUnsafeEnchantment(Enchantment.getByName(iter.next().toUpperCase()), AdminHelper.getInstance().getConfig().getInt("hypersword-enchants-level"));
				}
				p.getInventory().addItem(is);
				p.sendMessage(MessageReturns.getPrefix() + "§aYou got the hypersword");
    		}
    	}		
		return true;
	}

}
