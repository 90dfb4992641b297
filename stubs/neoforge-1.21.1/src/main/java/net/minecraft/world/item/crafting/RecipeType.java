// Stand-in for Minecraft's RecipeType (brewing mixes, kept in PotionBrewing in the game, are a type here).
package net.minecraft.world.item.crafting;

public record RecipeType<T>(String id) {
    public static final RecipeType<Recipe> SMELTING = new RecipeType<>("smelting");
    public static final RecipeType<Recipe> SMOKING = new RecipeType<>("smoking");
    public static final RecipeType<Recipe> BLASTING = new RecipeType<>("blasting");
    public static final RecipeType<Recipe> BREWING = new RecipeType<>("brewing");
}
