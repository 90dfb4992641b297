// Stand-in: Apothic Enchanting's library: a deposited book adds 2^(level-1) points and may raise the best level, per enchantment.
package dev.shadowsoffire.apothic_enchanting.library;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class EnchLibraryTile extends net.minecraft.world.level.block.entity.BlockEntity {
	private CompoundTag points = new CompoundTag(), levels = new CompoundTag();
	public EnchLibraryTile(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
	public int getPoints(String enchantment) { return points.getInt(enchantment); }
	public int getMax(String enchantment) { return levels.getInt(enchantment); }
	public void depositBook(ItemStack book) {
		var enchantments = book.get(net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS);
		if (enchantments == null) return;
		enchantments.levels().forEach((id, level) -> {
			points.putInt(id, getPoints(id) + (1 << level - 1));
			levels.putInt(id, Math.max(getMax(id), level));
		});
		book.shrink(1);
		setChanged();
	}
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		points = tag.getCompound("Points").copy();
		levels = tag.getCompound("Levels").copy();
	}
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		tag.put("Points", points.copy());
		tag.put("Levels", levels.copy());
	}
}
