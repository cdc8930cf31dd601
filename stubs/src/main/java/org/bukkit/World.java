// Stand-in for the Bukkit API: the one world, which prints what strikes it.
package org.bukkit;

public class World {
	public void strikeLightning(Location location) {
		System.out.println("world: lightning at " + location);
	}
}
