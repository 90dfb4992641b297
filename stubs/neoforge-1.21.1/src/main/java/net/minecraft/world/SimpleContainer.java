// Stand-in: Minecraft's SimpleContainer.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	protected final ItemStack[] slots;
	public SimpleContainer(int size) { slots = new ItemStack[size]; java.util.Arrays.fill(slots, ItemStack.EMPTY); }
	public ItemStack getItem(int i) { return slots[i]; }
	public void setItem(int i, ItemStack s) { slots[i] = s; }
}
