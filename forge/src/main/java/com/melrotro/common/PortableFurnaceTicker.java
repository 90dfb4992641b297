/*
 * Runs one server tick of furnace logic for a PortableFurnaceAccess, working on a copy of its four
 * data values: remaining burn, total burn, cook progress and cook total. tick counts burn down and
 * lights new fuel when the recipe result can be produced. It advances progress and calls burn to
 * make output once progress reaches the total, or lets progress decay while idle. The values are
 * written back, and setChanged is called, only when something changed. canBurn decides whether the
 * output slot can take the recipe result.
 */
package com.melrotro.common;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

public final class PortableFurnaceTicker {
    private PortableFurnaceTicker() {
    }

    public static void tick(ServerLevel level, PortableFurnaceAccess portableFurnace, RecipeType<?> recipeType) {
        AbstractFurnaceBlockEntity furnace = portableFurnace.furnaceEntity();
        int[] data = new int[] {
                portableFurnace.getPortableData(0),
                portableFurnace.getPortableData(1),
                portableFurnace.getPortableData(2),
                portableFurnace.getPortableData(3)
        };

        boolean wasLit = data[0] > 0;
        // A lit furnace always counts as changed, because its burn counter drops every tick.
        boolean changed = wasLit;

        if (wasLit) {
            data[0]--;
        }

        ItemStack input = furnace.m_8020_(0);
        ItemStack fuel = furnace.m_8020_(1);
        boolean hasInput = !input.m_41619_();
        boolean hasFuel = !fuel.m_41619_();

        // Work happens while fuel is still burning, or when both fuel and input are present;
        // otherwise only the progress decay below runs.
        if (data[0] > 0 || hasFuel && hasInput) {
            // The raw recipe type lets the lookup run against the furnace container
            Recipe<?> recipe = hasInput
                    ? (Recipe<?>) level.m_7465_().m_44015_((RecipeType) recipeType, furnace, level).orElse(null)
                    : null;
            // The cook total is filled in only when it is unset, so a running total is kept until
            // the item finishes.
            if (recipe instanceof AbstractCookingRecipe cookingRecipe && data[3] <= 0) {
                data[3] = cookingRecipe.m_43753_();
            }

            int burnTime = portableFurnace.getPortableBurnTime(fuel);
            // New fuel is taken only once burn has reached 0 and the result fits. For example, a
            // fuel worth 1600 sets both remaining and total burn to 1600; a non-fuel sets them to
            // 0 and is not consumed.
            if (data[0] <= 0 && recipe != null && canBurn(level.m_9598_(), furnace, recipe)) {
                data[0] = burnTime;
                data[1] = burnTime;
                if (burnTime > 0) {
                    changed = true;
                    // Fuel that leaves a container item is swapped for that item instead of being
                    // shrunk.
                    if (fuel.hasCraftingRemainingItem()) {
                        furnace.m_6836_(1, fuel.getCraftingRemainingItem());
                    } else {
                        fuel.m_41774_(1);
                        furnace.m_6836_(1, fuel.m_41619_() ? ItemStack.f_41583_ : fuel);
                    }
                }
            }

            if (data[0] > 0 && recipe != null && canBurn(level.m_9598_(), furnace, recipe)) {
                data[2]++;
                // With a total of 200, the 200th burning tick resets progress to 0 and cooks one
                // item. Recipes that are not cooking recipes fall back to 200.
                if (data[2] >= data[3]) {
                    data[2] = 0;
                    data[3] = recipe instanceof AbstractCookingRecipe cookingRecipe ? cookingRecipe.m_43753_() : 200;
                    burn(level.m_9598_(), furnace, recipe);
                }
                changed = true;
            } else {
                data[2] = 0;
            }
        } else if (data[2] > 0) {
            // Progress left over with no heat falls by 2 per tick, for example 5 to 3 to 1 to 0,
            // and never goes below 0.
            data[2] = Math.max(data[2] - 2, 0);
            changed = true;
        }

        if (wasLit != data[0] > 0) {
            changed = true;
        }

        if (changed) {
            for (int i = 0; i < data.length; i++) {
                portableFurnace.setPortableData(i, data[i]);
            }
            furnace.m_6596_();
        }
    }

    private static boolean canBurn(RegistryAccess registryAccess, AbstractFurnaceBlockEntity furnace, Recipe<?> recipe) {
        if (furnace.m_8020_(0).m_41619_()) {
            return false;
        }

        ItemStack result = recipe.m_5874_(furnace, registryAccess);
        if (result.m_41619_()) {
            return false;
        }

        ItemStack output = furnace.m_8020_(2);
        if (output.m_41619_()) {
            return true;
        }

        if (!ItemStack.m_41656_(output, result)) {
            return false;
        }

        // The result must fit under both the container's stack limit and the item's own maximum
        // stack size.
        return output.m_41613_() + result.m_41613_() <= furnace.m_6893_()
                && output.m_41613_() + result.m_41613_() <= output.m_41741_();
    }

    private static void burn(RegistryAccess registryAccess, AbstractFurnaceBlockEntity furnace, Recipe<?> recipe) {
        // Checked again so burn cannot overfill the output slot, even when called apart from tick.
        if (!canBurn(registryAccess, furnace, recipe)) {
            return;
        }

        ItemStack input = furnace.m_8020_(0);
        ItemStack result = recipe.m_5874_(furnace, registryAccess);
        ItemStack output = furnace.m_8020_(2);
        if (output.m_41619_()) {
            furnace.m_6836_(2, result.m_41777_());
        } else if (ItemStack.m_41656_(output, result)) {
            output.m_41769_(result.m_41613_());
        }

        // A specific input paired with a specific item in the fuel slot turns the fuel slot into a
        // fresh stack of another item.
        if (input.m_150930_(Blocks.f_50057_.m_5456_())
                && !furnace.m_8020_(1).m_41619_()
                && furnace.m_8020_(1).m_150930_(Items.f_42446_)) {
            furnace.m_6836_(1, new ItemStack(Items.f_42447_));
        }

        input.m_41774_(1);
        furnace.m_6836_(0, input);
        // Records the recipe as used, which is what later experience payout reads.
        furnace.m_6029_(recipe);
    }
}
