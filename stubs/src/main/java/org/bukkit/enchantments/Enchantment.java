// Stand-in for the Bukkit API: the enchantments that the plugin's config header lists.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, KNOCKBACK, DIG_SPEED, DURABILITY, FIRE_ASPECT, DAMAGE_ARTHROPODS, DAMAGE_UNDEAD,
	LOOT_BONUS_BLOCKS, LOOT_BONUS_MOBS, LUCK, SILK_TOUCH, THORNS;

	public static Enchantment getByName(String name) {
		for (Enchantment e : values()) {
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
