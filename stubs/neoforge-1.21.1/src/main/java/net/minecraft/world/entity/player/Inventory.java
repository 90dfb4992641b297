// Stand-in: Minecraft's player inventory, 36 slots, the selected one in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
	public final Player player;
	public final ItemStack[] items = new ItemStack[36];
	public int selected;
	public Inventory(Player player) { this.player = player; java.util.Arrays.fill(items, ItemStack.EMPTY); }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public ItemStack getSelected() { return items[selected]; }
	// Fills matching stacks and empty slots in slot order; false when some of the stack is left.
	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			int n = items[i].isEmpty() ? stack.getCount() : ItemStack.isSameItemSameComponents(items[i], stack) ? Math.min(stack.getCount(), 64 - items[i].getCount()) : 0;
			if (items[i].isEmpty()) items[i] = stack.copyWithCount(0);
			items[i].grow(n);
			stack.shrink(n);
		}
		return stack.isEmpty();
	}
}
