/*
 * Plugin entry point: on enable it writes default HyperSword settings to the config, binds each
 * command name to an executor, registers the move and chat listeners, and then publishes itself as
 * the static instance. Other classes reach the config and the freeze and mute flags through
 * getInstance. Those flags are process-wide state: GlobalFreeze flips freeze, and MuteListener
 * reads mute.
 */
package me.landevo.adminhelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class AdminHelper extends Main implements Listener{

	// true means allowed; the global toggles switch freeze and mute to false
	boolean fly = true;
	boolean freeze = true;
	boolean mute = true;
	ArrayList<Player> vanish = new ArrayList<Player>();
	
	public static AdminHelper instance; 
	
	private String[] defaultEnchants = { "damage_all",
			"knockback" };
	
	@Override
	public void onEnable() {
		
		// Config defaults must exist before any executor reads hypersword-enchants, which is why
		// this step runs first.
		loadConfig();
		
		this.getCommand("clearchat").setExecutor(new ClearChat());
		this.getCommand("lightning").setExecutor(new Lightning());
		this.getCommand("gm").setExecutor(this);
		this.getCommand("c").setExecutor(new Clear());
		this.getCommand("slay").setExecutor(this);
		this.getCommand("party").setExecutor(this);
		this.getCommand("sun").setExecutor(this);
		this.getCommand("night").setExecutor(this);
		this.getCommand("healme").setExecutor(this);
		this.getCommand("fly").setExecutor(this);
		this.getCommand("rain").setExecutor(this);
		this.getCommand("hypersword").setExecutor(new HyperSword());
		this.getCommand("broadcast").setExecutor(this);
		this.getCommand("killall").setExecutor(new KillAll());
		this.getCommand("globalfreeze").setExecutor(new GlobalFreeze());
		this.getCommand("globalmute").setExecutor(new GlobalMute());
		this.getCommand("vanish").setExecutor(new Vanish());
		Bukkit.getPluginManager().registerEvents(new MoveListener(), this);
		Bukkit.getPluginManager().registerEvents(new MuteListener(), this);
		// Assigned last, so getInstance returns null until every registration above has run.
		instance = this;
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public static AdminHelper getInstance() {
		return instance;
	}
	
	public void loadConfig() {
		
		getConfig().options().header("Enchantments:\n" 
					+ "- damage_all\n"
					+ "- knockback\n"
					+ "- dig_speed\n" 
					+ "- durability\n" 
					+ "- fire_aspect\n"
					+ "- damage_arthropods\n" 
					+ "- damage_undead\n" 
					+ "- loot_bonus_blocks\n"
					+ "- loot_bonus_mobs\n" 
					+ "- luck\n" 
					+ "- silk_touch\n"
					+ "======================================================\n"
					+ "There are some more enchantments which are not really helpfull for a sword "
					+ "but you can also add them like thorns etc.\n"
					+ "======================================================");
		
		// With copyDefaults on, these values only fill keys missing from the file, so a server
		// owner's existing list and level are kept.
		getConfig().addDefault("hypersword-enchants", Arrays.asList(defaultEnchants));
		getConfig().addDefault("hypersword-enchants-level", 32000);
		
		getConfig().options().copyDefaults(true);
		// Writes the header and any copied defaults back to config.yml on every enable.
		saveConfig();
	}
	
}
