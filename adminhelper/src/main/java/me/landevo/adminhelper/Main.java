/*
 * A Bukkit plugin that handles several player-only admin commands in one onCommand method, each
 * gated by its own permission node. Non-player senders are turned away before any command name is
 * compared. The command name is tested against each known name in turn. Most branches act on the
 * sender, while slay and lightning can target an optional named online player and call broadcasts
 * to everyone. Every path returns true, so Bukkit never shows the command's usage text.
 */
package me.landevo.adminhelper;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	
	public void onEnable() {
	
	}

	public void onDisable() {
	
	}
	
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
		 
		  // Console senders get a line on standard output instead of a chat reply.
		  if (!(sender instanceof Player)) {
			  System.out.println("You're not allowed to execute this command!");
			  return true;
		  }
		  Player p = (Player) sender;
		  
		  if (cmd.getName().equalsIgnoreCase("gm")) {
			  // The argument check runs before the permission check, so a player without
			  // adminhelper.gm still sees this hint.
			  if (args.length == 0) {
				  p.sendMessage("§4You must specify a gamemode! 0,1 or 2");
				  
				  return true;
			  }
			  if (p.hasPermission("adminhelper.gm")) {
				   // Only the exact strings 0, 1 and 2 match; any other value changes nothing and
				   // sends no message.
				   if (args[0].equalsIgnoreCase("0")) {
					   p.setGameMode(GameMode.SURVIVAL);
				   }
				   if (args[0].equalsIgnoreCase("1")) {
					   p.setGameMode(GameMode.CREATIVE);
				   }
				   if (args[0].equalsIgnoreCase("2")) {
					   p.setGameMode(GameMode.ADVENTURE);
				   }
			  }
		  }
		  if (cmd.getName().equalsIgnoreCase("c")) {
			  if (p.hasPermission("adminhelper.c"))
				  p.getInventory().clear();
		  }
		  if (cmd.getName().equalsIgnoreCase("day")) {
			  // With relative set to false, this player's clock stays fixed at tick 0 while world
			  // time keeps running; night works the same way at 14000.
			  if (p.hasPermission("adminhelper.day"))
				  p.setPlayerTime(0, false);
		  }
		  if (cmd.getName().equalsIgnoreCase("night")) {
			  if (p.hasPermission("adminhelper.night"))
				  p.setPlayerTime(14000, false);
		  }
		  // Weather overrides change only this player's view, not the world's weather.
		  if (cmd.getName().equalsIgnoreCase("weatherclear")) {
			  if (p.hasPermission("adminhelper.weatherclear"))
				  p.setPlayerWeather(WeatherType.CLEAR); 
		  }
		  if (cmd.getName().equalsIgnoreCase("rain")) {
			  if (p.hasPermission("adminhelper.rain"))
				  p.setPlayerWeather(WeatherType.DOWNFALL); 
		  }
		  if (cmd.getName().equalsIgnoreCase("party")) {
			  if (p.hasPermission("adminhelper.party")) {
				  // A Y velocity of 10 launches the player upward, and resistance at amplifier 5
				  // for 105 ticks shields them from the landing.
				  p.setVelocity(p.getVelocity().setY(10.0));
				  p.playSound(p.getEyeLocation(), Sound.FIREWORK_LARGE_BLAST, 1, 1);
				  p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 105, 5));
			  }
		  }
		  if (cmd.getName().equalsIgnoreCase("fly")) {
			  if (p.hasPermission("adminhelper.fly")) {
				  p.setAllowFlight(true);
				  p.sendMessage("§6You are now in the fly Mode");
			  }
		  }
		  if (cmd.getName().equalsIgnoreCase("unfly")) {
			  if (p.hasPermission("adminhelper.unfly")) {
				  p.setAllowFlight(false); 
				  p.sendMessage("§6You are disabeling fly");
			  }
		  }
		  if (cmd.getName().equalsIgnoreCase("healme")) {
			 if (p.hasPermission("adminhelper.heal")) {
				 p.setHealth(20);
				 p.setFoodLevel(20);
			 }
		  }
		  if (cmd.getName().equalsIgnoreCase("slay")) {
			 if (p.hasPermission("adminhelper.slay")) {
				 // With no argument the sender dies; with one, the named online player dies; two
				 // or more arguments do nothing.
				 if (args.length==0) {
					 p.setHealth(0); 
				 }
				 if (args.length==1) {
					 Player pt = Bukkit.getServer().getPlayer(args[0]);
					 // target may be offline
					 if (pt != null) {
						 pt.setHealth(0.0D);
					 }
				 }
			 }
		  }
		  if (cmd.getName().equalsIgnoreCase("call")) {
			  if (p.hasPermission("adminhelper.call")) {
					// Each argument is followed by a space, so "call &aHi all" broadcasts "§aHi
					// all " with a trailing space. Every ampersand becomes the section sign used
					// for color codes, and no arguments broadcast an empty line.
					String s = "";
					for (int i = 0; i < args.length; i++) {
					s = s + args[i] + " ";
					}
					Bukkit.broadcastMessage(s.replaceAll("&", "§"));
				}
		  }
		  if (cmd.getName().equalsIgnoreCase("lightning")) {
			  if (p.hasPermission("adminhelper.lightning")) {
				  // Argument handling matches slay: none strikes the sender, one strikes the named
				  // player, and more do nothing.
				  if (args.length==0) { 
					  p.getWorld().strikeLightning(p.getLocation()); 
				  }
				  if (args.length==1) { 
					  Player pt = Bukkit.getServer().getPlayer(args[0]);
					  // target may be offline
					  if (pt != null) {
						  pt.getWorld().strikeLightning(pt.getLocation()); 
					  }
				  }
			  }
		  }
		  if (cmd.getName().equalsIgnoreCase("hypersword")) {
			  if (p.hasPermission("adminhelper.hypersword")) {
				  ItemStack s = new ItemStack(Material.DIAMOND_SWORD, 1);
				  // Unsafe enchantments skip the normal level caps, which allows level 100 on
				  // each.
				  s.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
				  s.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 100);
				  s.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 100);
				  s.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
				  s.addUnsafeEnchantment(Enchantment.KNOCKBACK, 100);
				  s.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 100);
				  s.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 100);
				  p.getInventory().addItem(s);
			  }
		  }
		// Denied permissions also end here without any message.
		return true;
	  } 
}
