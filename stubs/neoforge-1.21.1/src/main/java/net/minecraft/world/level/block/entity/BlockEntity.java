// Stand-in for Minecraft's BlockEntity: position, level and state saved to and loaded from tags and items.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    protected Level level;
    protected final BlockPos worldPosition;
    private final BlockState blockState;

    protected BlockEntity(BlockPos pos, BlockState state) {
        this.worldPosition = pos;
        this.blockState = state;
    }

    public void setLevel(Level level) { this.level = level; }
    public Level getLevel() { return level; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    // In the game this marks the chunk for saving; the stand-in world saves no chunks.
    public void setChanged() { }
    protected abstract void loadAdditional(CompoundTag tag, HolderLookup.Provider registries);
    protected abstract void saveAdditional(CompoundTag tag, HolderLookup.Provider registries);
    protected void collectImplicitComponents(ItemStack stack, CompoundTag saved) { }
    protected void applyImplicitComponents(ItemStack stack) { }

    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
        loadAdditional(tag, registries);
    }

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

    public final void applyComponentsFromItemStack(ItemStack stack) {
        applyImplicitComponents(stack);
    }
}
