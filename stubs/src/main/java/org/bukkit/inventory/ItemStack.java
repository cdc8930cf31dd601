// Stand-in for the Bukkit API: a stack of items with its enchantments.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		// Gives text such as "DIAMOND_SWORD x1 {}", unlike Bukkit, whose ItemStack prints
		// "ItemStack{DIAMOND_SWORD x 1}" plus any item meta.
		return type + " x" + amount + " " + enchantments;
	}
}
