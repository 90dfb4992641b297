// Stand-in: Minecraft's recipe types (brewing mixes, PotionBrewing's in the game, are one here).
package net.minecraft.world.item.crafting;

public record RecipeType<T>(String id) {
	public static final RecipeType<Recipe> SMELTING = new RecipeType<>("smelting"), SMOKING = new RecipeType<>("smoking"), BLASTING = new RecipeType<>("blasting"),
			BREWING = new RecipeType<>("brewing");
}
