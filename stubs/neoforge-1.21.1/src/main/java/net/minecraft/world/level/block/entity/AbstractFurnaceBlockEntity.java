// Stand-in: Minecraft's furnace block entity: fuel (slot 1) burns while slot 0 cooks into slot 2 by its recipe type.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
	private final RecipeType<?> type;
	private final int[] v = new int[4]; // lit time, lit duration, cooking progress, cooking total time
	protected final net.minecraft.world.inventory.ContainerData dataAccess = new net.minecraft.world.inventory.SimpleContainerData(v);
	protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<?> type) { this(pos, state, type, 3); }
	protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<?> type, int size) { super(pos, state, size); this.type = type; }
	protected boolean hasRoomFor(ItemStack r) { return items[2].isEmpty() || ItemStack.isSameItemSameComponents(items[2], r) && items[2].getCount() + r.getCount() <= 64; }
	protected void finish(Recipe r) {
		if (items[2].isEmpty()) items[2] = r.result().copy();
		else items[2].grow(r.result().getCount());
		items[0].shrink(1);
	}
	public static void serverTick(net.minecraft.world.level.Level l, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity f) {
		int[] v = f.v;
		RecipeManager m = l.getRecipeManager();
		Recipe r = m.getRecipeFor(f.type, f.items[0]).filter(x -> f.hasRoomFor(x.result())).orElse(null);
		if (v[0] > 0) v[0]--;
		if (v[0] == 0 && r != null && m.getBurnTime(f.type, f.items[1]) > 0) {
			v[0] = v[1] = m.getBurnTime(f.type, f.items[1]);
			f.items[1].shrink(1);
		}
		v[3] = r == null ? 0 : r.time();
		v[2] = v[0] > 0 && r != null ? v[2] + 1 : 0;
		if (r != null && v[2] >= v[3]) {
			v[2] = 0;
			f.finish(r);
		}
		f.setChanged();
	}
	@Override protected void loadAdditional(CompoundTag t, net.minecraft.core.HolderLookup.Provider r) {
		super.loadAdditional(t, r);
		for (int i = 0; i < 4; i++) v[i] = t.getInt("v" + i);
	}
	@Override protected void saveAdditional(CompoundTag t, net.minecraft.core.HolderLookup.Provider r) {
		super.saveAdditional(t, r);
		for (int i = 0; i < 4; i++) t.putInt("v" + i, v[i]);
	}
}
