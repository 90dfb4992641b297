// Stand-in: Minecraft's container block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
	protected final ItemStack[] items;
	protected BaseContainerBlockEntity(BlockPos pos, BlockState state, int size) {
		super(pos, state);
		items = new ItemStack[size];
		java.util.Arrays.fill(items, ItemStack.EMPTY);
	}
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public boolean stillValid(Player player) { return Container.stillValidBlockEntity(this, player); }
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { ContainerHelper.loadAllItems(tag, items, registries); }
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { ContainerHelper.saveAllItems(tag, items, registries); }
	@Override protected void collectImplicitComponents(ItemStack stack, CompoundTag saved) {
		stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
		saved.remove("Items");
	}
	@Override protected void applyImplicitComponents(ItemStack stack) {
		if (stack.has(DataComponents.CONTAINER)) stack.get(DataComponents.CONTAINER).copyInto(items);
	}
}
