// Stand-in for Minecraft's BrewingStandBlockEntity: fuel in slot 4 brews slot 3 into the bottles of slots 0-2.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BrewingStandBlockEntity extends BaseContainerBlockEntity {
    private int brewTime;
    private int fuel;
    protected final ContainerData dataAccess = new ContainerData() {
        public int get(int index) { return index == 0 ? brewTime : fuel; }
        public void set(int index, int value) { if (index == 0) brewTime = value; else fuel = value; }
        public int getCount() { return 2; }
    };

    public BrewingStandBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state, 5);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, BrewingStandBlockEntity stand) {
        ItemStack[] items = stand.items;
        RecipeManager recipes = level.getRecipeManager();
        int burn = recipes.getBurnTime(RecipeType.BREWING, items[4]);
        if (stand.fuel <= 0 && burn > 0) {
            stand.fuel = burn;
            items[4].shrink(1);
        }
        Optional<Recipe> mix = recipes.getAllRecipesFor(RecipeType.BREWING).stream()
                .filter(r -> items[3].is(r.input()) && Arrays.stream(items, 0, 3).anyMatch(b -> b.is(r.base()))).findFirst();
        if (stand.brewTime > 0) {
            if (mix.isEmpty()) {
                stand.brewTime = 0;
            } else if (--stand.brewTime == 0) {
                for (int i = 0; i < 3; i++) {
                    if (items[i].is(mix.get().base())) {
                        items[i] = mix.get().result().copy();
                    }
                }
                items[3].shrink(1);
            }
        } else if (mix.isPresent() && stand.fuel > 0) {
            stand.fuel--;
            stand.brewTime = mix.get().time();
        }
        stand.setChanged();
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        brewTime = tag.getInt("BrewTime");
        fuel = tag.getInt("Fuel");
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("BrewTime", brewTime);
        tag.putInt("Fuel", fuel);
    }
}
