// Stand-in for a chest inventory on a Minecraft 1.8 server: a title and its slots.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {

	public final ItemStack[] items;
	private final String title;

	StandInInventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			// Fills the first empty slot; Bukkit first tops up matching stacks and splits by
			// maximum stack size.
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0)
				left.put(i, stacks[i]);
			else
				items[slot] = stacks[i];
		}
		return left;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + ChatColor.stripColor(title) + "\"");
		for (int slot = 0; slot < items.length; slot++) {
			ItemStack item = items[slot];
			if (item != null)
				text.append("\n  ").append(slot).append(' ').append(item.getType())
						.append(item.getAmount() > 1 ? " x" + item.getAmount() : "")
						.append(item.hasItemMeta() ? " " + item.getItemMeta().getDisplayName() : "");
		}
		return text.toString();
	}
}
