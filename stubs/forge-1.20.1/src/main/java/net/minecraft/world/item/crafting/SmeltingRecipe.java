// Stand-in for Minecraft's SmeltingRecipe
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class SmeltingRecipe extends AbstractCookingRecipe {
    /**
     * Takes no group, category or experience, unlike Minecraft's constructor.
     */
    public SmeltingRecipe(ResourceLocation id, Item ingredient, ItemStack result, int cookingTime) { super(RecipeType.f_44108_, id, ingredient, result, cookingTime); }
}
