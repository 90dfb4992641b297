// Stand-in: Minecraft's brewing stand: fuel (slot 4) brews the ingredient (slot 3) into the bottles (slots 0-2).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BrewingStandBlockEntity extends BaseContainerBlockEntity {
	private int brewTime, fuel;
	protected final ContainerData dataAccess = new ContainerData() {
		public int get(int index) { return index == 0 ? brewTime : fuel; }
		public void set(int index, int value) { if (index == 0) brewTime = value; else fuel = value; }
	};
	public BrewingStandBlockEntity(BlockPos pos, BlockState state) { super(pos, state, 5); }
	public static void serverTick(Level level, BlockPos pos, BlockState state, BrewingStandBlockEntity stand) {
		RecipeManager recipes = level.getRecipeManager();
		int burn = recipes.getBurnTime(RecipeType.BREWING, stand.items[4]);
		if (stand.fuel <= 0 && burn > 0) {
			stand.fuel = burn;
			stand.items[4].shrink(1);
		}
		Recipe mix = null;
		for (int i = 0; i < 3 && mix == null; i++) {
			mix = recipes.getRecipeFor(RecipeType.BREWING, stand.items[3], stand.items[i].getItem()).orElse(null);
		}
		if (mix == null) {
			stand.brewTime = 0;
		} else if (stand.brewTime == 0 && stand.fuel > 0) {
			stand.fuel--;
			stand.brewTime = mix.time();
		} else if (stand.brewTime > 0 && --stand.brewTime == 0) {
			for (int i = 0; i < 3; i++) {
				if (stand.items[i].is(mix.base())) stand.items[i] = mix.result().copy();
			}
			stand.items[3].shrink(1);
		}
		stand.setChanged();
	}
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		brewTime = tag.getInt("BrewTime");
		fuel = tag.getInt("Fuel");
	}
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putInt("BrewTime", brewTime);
		tag.putInt("Fuel", fuel);
	}
}
