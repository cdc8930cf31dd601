// Stand-in for the Bukkit API: an online player; prints each message it receives and each change
// made to it.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	private final String name;
	private final World world;
	private final PlayerInventory inventory;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean op;

	public Player(String name, World world, Location location) {
		this.name = name;
		this.world = world;
		this.location = location;
		inventory = new PlayerInventory(name);
	}

	private void changed(String what) {
		System.out.println(name + ": " + what);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * The permission name is ignored and op status alone answers, unlike Bukkit, where granted or
	 * revoked permissions decide.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public Location getEyeLocation() {
		return location.add(0, 1.62, 0);
	}

	public void teleport(Location location) {
		this.location = location;
		changed("moved to " + location);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		changed("velocity " + velocity);
	}

	public void setGameMode(GameMode mode) {
		changed("game mode " + mode);
	}

	public void setPlayerTime(long time, boolean relative) {
		changed("player time " + time + (relative ? " relative" : ""));
	}

	public void setPlayerWeather(WeatherType type) {
		changed("weather " + type);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		changed("sound " + sound + " at " + location);
	}

	public void addPotionEffect(PotionEffect effect) {
		changed("potion effect " + effect);
	}

	public void setAllowFlight(boolean flight) {
		changed("allow flight " + flight);
	}

	/**
	 * Any value is only printed here; Bukkit throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		changed("health " + health);
	}

	public void setFoodLevel(int food) {
		changed("food " + food);
	}

	public void hidePlayer(Player player) {
		changed("no longer sees " + player.name);
	}

	public void showPlayer(Player player) {
		changed("sees " + player.name + " again");
	}
}
