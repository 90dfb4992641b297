// Stand-in: Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	protected Level level;
	protected final BlockPos worldPosition;
	protected BlockEntity(BlockPos pos, BlockState state) { worldPosition = pos; }
	public void setLevel(Level level) { this.level = level; }
	public Level getLevel() { return level; }
	public BlockPos getBlockPos() { return worldPosition; }
	// The game marks the chunk for saving here; the stand-in world saves no chunks.
	public void setChanged() { }
	protected abstract void loadAdditional(CompoundTag tag, HolderLookup.Provider registries);
	protected abstract void saveAdditional(CompoundTag tag, HolderLookup.Provider registries);
	protected void collectImplicitComponents(ItemStack stack, CompoundTag saved) { }
	protected void applyImplicitComponents(ItemStack stack) { }
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
	public final void applyComponentsFromItemStack(ItemStack stack) { applyImplicitComponents(stack); }
	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag, registries);
		return tag;
	}
	public void saveToItem(ItemStack stack, HolderLookup.Provider registries) {
		CompoundTag tag = saveWithoutMetadata(registries);
		collectImplicitComponents(stack, tag);
		stack.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(tag));
	}
}
