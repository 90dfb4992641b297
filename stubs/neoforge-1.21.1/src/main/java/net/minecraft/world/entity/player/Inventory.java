// Stand-in: Minecraft's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory extends net.minecraft.world.SimpleContainer {
	public final Player player;
	public final ItemStack[] items = slots;
	public int selected;
	public Inventory(Player player) { super(36); this.player = player; }
	public ItemStack getSelected() { return items[selected]; }
	// Fills matching stacks, then empty slots; false when some is left.
	public boolean add(ItemStack s) {
		for (int i = 0; i < 36 && !s.isEmpty(); i++) {
			int n = items[i].isEmpty() ? s.getCount() : ItemStack.isSameItemSameComponents(items[i], s) ? Math.min(s.getCount(), 64 - items[i].getCount()) : 0;
			if (items[i].isEmpty()) items[i] = s.copyWithCount(0);
			items[i].grow(n);
			s.shrink(n);
		}
		return s.isEmpty();
	}
}
