// Stand-in: Minecraft's furnace block entity: fuel (slot 1) burns while slot 0 cooks into slot 2 by its recipe type.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
	private static final String[] KEYS = {"BurnTime", "BurnDuration", "CookTime", "CookTimeTotal"};
	private final RecipeType<?> recipeType;
	private final int[] values = new int[4];
	protected final ContainerData dataAccess = new ContainerData() {
		public int get(int index) { return values[index]; }
		public void set(int index, int value) { values[index] = value; }
	};
	protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<?> recipeType) { this(pos, state, recipeType, 3); }
	protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<?> recipeType, int size) {
		super(pos, state, size);
		this.recipeType = recipeType;
	}
	protected boolean hasRoomFor(ItemStack result) {
		return items[2].isEmpty() || ItemStack.isSameItemSameComponents(items[2], result) && items[2].getCount() + result.getCount() <= 64;
	}
	protected void finish(Recipe recipe) {
		if (items[2].isEmpty()) items[2] = recipe.result().copy();
		else items[2].grow(recipe.result().getCount());
		items[0].shrink(1);
	}
	// values: lit time, lit duration, cooking progress, cooking total time
	public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
		int[] v = furnace.values;
		RecipeManager recipes = level.getRecipeManager();
		Recipe recipe = recipes.getRecipeFor(furnace.recipeType, furnace.items[0], null).filter(r -> furnace.hasRoomFor(r.result())).orElse(null);
		if (v[0] > 0) v[0]--;
		if (v[0] == 0 && recipe != null && (v[1] = recipes.getBurnTime(furnace.recipeType, furnace.items[1])) > 0) {
			v[0] = v[1];
			furnace.items[1].shrink(1);
		}
		if (v[0] > 0 && recipe != null) {
			v[3] = recipe.time();
			if (++v[2] >= v[3]) {
				v[2] = 0;
				furnace.finish(recipe);
			}
		} else {
			v[2] = 0;
		}
		furnace.setChanged();
	}
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		for (int i = 0; i < 4; i++) values[i] = tag.getInt(KEYS[i]);
	}
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		for (int i = 0; i < 4; i++) tag.putInt(KEYS[i], values[i]);
	}
}
