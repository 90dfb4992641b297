// Stand-in: Minecraft's container component.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(ItemStack[] items) {
	public static ItemContainerContents fromItems(ItemStack[] items) { return new ItemContainerContents(copy(items)); }
	public void copyInto(ItemStack[] out) { System.arraycopy(copy(items), 0, out, 0, Math.min(out.length, items.length)); }
	public static ItemContainerContents load(CompoundTag tag) {
		ItemStack[] items = new ItemStack[tag.getInt("size")];
		ContainerHelper.loadAllItems(tag, items, null);
		return new ItemContainerContents(items);
	}
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		ContainerHelper.saveAllItems(tag, items, null);
		tag.putInt("size", items.length);
		return tag;
	}
	private static ItemStack[] copy(ItemStack[] items) {
		return java.util.Arrays.stream(items).map(ItemStack::copy).toArray(ItemStack[]::new);
	}
}
