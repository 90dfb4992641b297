// Stand-in: Minecraft's SimpleContainer (also the ender chest inventory).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;
	public SimpleContainer(int size) { items = new ItemStack[size]; java.util.Arrays.fill(items, ItemStack.EMPTY); }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
