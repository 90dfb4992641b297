// Stand-in: Minecraft's ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
	public static void saveAllItems(CompoundTag tag, ItemStack[] items, HolderLookup.Provider registries) {
		CompoundTag saved = new CompoundTag();
		for (int i = 0; i < items.length; i++) {
			if (!items[i].isEmpty()) saved.put(String.valueOf(i), items[i].saveOptional(registries));
		}
		tag.put("Items", saved);
	}
	public static void loadAllItems(CompoundTag tag, ItemStack[] items, HolderLookup.Provider registries) {
		for (int i = 0; i < items.length; i++) items[i] = ItemStack.parseOptional(registries, tag.getCompound("Items").getCompound(String.valueOf(i)));
	}
}
