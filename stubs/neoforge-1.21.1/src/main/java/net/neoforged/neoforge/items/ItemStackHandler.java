// Stand-in: NeoForge's item slots.
package net.neoforged.neoforge.items;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
	protected final ItemStack[] stacks;
	public ItemStackHandler(int size) { stacks = new ItemStack[size]; java.util.Arrays.fill(stacks, ItemStack.EMPTY); }
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) { ContainerHelper.loadAllItems(tag, stacks, provider); }
	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		ContainerHelper.saveAllItems(tag, stacks, provider);
		return tag;
	}
}
