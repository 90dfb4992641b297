// Stand-in: Apotheosis's reforging.
package dev.shadowsoffire.apotheosis.affix;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;

public class TableTile extends net.minecraft.world.level.block.entity.BlockEntity {
	public final net.neoforged.neoforge.items.ItemStackHandler inventory = new net.neoforged.neoforge.items.ItemStackHandler(2);
	public TableTile(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { inventory.deserializeNBT(registries, tag.getCompound("inventory")); }
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { tag.put("inventory", inventory.serializeNBT(registries)); }
}
