// Stand-in: Apothic Enchanting's library: each deposited book adds 2^(level-1) points per enchantment.
package dev.shadowsoffire.apothic_enchanting.library;

import net.minecraft.nbt.CompoundTag;

public class EnchLibraryTile extends net.minecraft.world.level.block.entity.BlockEntity {
	private CompoundTag points = new CompoundTag();
	public EnchLibraryTile(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state); }
	public int getPoints(String enchantment) { return points.getInt(enchantment); }
	public void depositBook(net.minecraft.world.item.ItemStack book) {
		var e = book.get(net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS);
		if (e == null) return;
		e.levels().getAllKeys().forEach(id -> points.putInt(id, getPoints(id) + (1 << e.levels().getInt(id) - 1)));
		book.shrink(1);
	}
	@Override protected void loadAdditional(CompoundTag t, net.minecraft.core.HolderLookup.Provider r) { points = t.getCompound("Points").copy(); }
	@Override protected void saveAdditional(CompoundTag t, net.minecraft.core.HolderLookup.Provider r) { t.put("Points", points.copy()); }
}
