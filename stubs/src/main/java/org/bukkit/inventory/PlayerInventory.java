// Stand-in for the Bukkit API: a player's 36 slots; prints what is given and cleared.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	private final String owner;
	private final ItemStack[] contents = new ItemStack[36];

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void clear() {
		Arrays.fill(contents, null);
		System.out.println(owner + ": inventory cleared");
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) {
				contents[slot] = item;
				System.out.println(owner + ": given " + item);
			}
		}
	}
}
