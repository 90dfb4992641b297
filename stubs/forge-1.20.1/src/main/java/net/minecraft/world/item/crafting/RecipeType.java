// Stand-in for Minecraft's RecipeType
package net.minecraft.world.item.crafting;

/**
 * Three bare instances with no id, unlike Minecraft's registered recipe types.
 */
public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<AbstractCookingRecipe> f_44108_ = new RecipeType<>();
    public static final RecipeType<AbstractCookingRecipe> f_44109_ = new RecipeType<>();
    public static final RecipeType<AbstractCookingRecipe> f_44110_ = new RecipeType<>();
}
