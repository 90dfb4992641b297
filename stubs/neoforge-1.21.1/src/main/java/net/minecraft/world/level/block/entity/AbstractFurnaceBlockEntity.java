// Stand-in for Minecraft's AbstractFurnaceBlockEntity: burns fuel (slot 1) and cooks slot 0 into slot 2 by its recipe type.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    private final RecipeType<?> recipeType;
    private final int[] values = new int[4];
    protected final ContainerData dataAccess = new ContainerData() {
        public int get(int index) { return values[index]; }
        public void set(int index, int value) { values[index] = value; }
        public int getCount() { return 4; }
    };

    protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<?> recipeType) {
        this(pos, state, recipeType, 3);
    }

    protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<?> recipeType, int size) {
        super(pos, state, size);
        this.recipeType = recipeType;
    }

    protected boolean hasRoomFor(Recipe recipe) {
        return items[2].isEmpty() || ItemStack.isSameItemSameComponents(items[2], recipe.result())
                && items[2].getCount() + recipe.result().getCount() <= items[2].getMaxStackSize();
    }

    protected void finish(Recipe recipe) {
        if (items[2].isEmpty()) {
            items[2] = recipe.result().copy();
        } else {
            items[2].grow(recipe.result().getCount());
        }
        items[0].shrink(1);
    }

    // values: 0 lit time, 1 lit duration, 2 cooking progress, 3 cooking total time
    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        int[] v = furnace.values;
        ItemStack[] items = furnace.items;
        if (v[0] > 0) {
            v[0]--;
        }
        RecipeManager recipes = level.getRecipeManager();
        Recipe recipe = recipes.getRecipeFor(furnace.recipeType, items[0]).orElse(null);
        boolean canCook = recipe != null && furnace.hasRoomFor(recipe);
        if (v[0] == 0 && canCook) {
            int burn = recipes.getBurnTime(furnace.recipeType, items[1]);
            if (burn > 0) {
                v[0] = v[1] = burn;
                items[1].shrink(1);
            }
        }
        if (v[0] > 0 && canCook) {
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

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        values[0] = tag.getInt("BurnTime");
        values[1] = tag.getInt("BurnDuration");
        values[2] = tag.getInt("CookTime");
        values[3] = tag.getInt("CookTimeTotal");
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("BurnTime", values[0]);
        tag.putInt("BurnDuration", values[1]);
        tag.putInt("CookTime", values[2]);
        tag.putInt("CookTimeTotal", values[3]);
    }
}
