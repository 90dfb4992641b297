// Stand-in: Minecraft's dropped item lying in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity extends net.minecraft.world.entity.Entity {
	private final ItemStack item;
	public ItemEntity(net.minecraft.world.level.Level level, ItemStack item) { super(level, java.util.UUID.randomUUID()); this.item = item; }
	public ItemStack getItem() { return item; }
}
