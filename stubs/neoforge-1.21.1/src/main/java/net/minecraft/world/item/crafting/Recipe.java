// Stand-in: Minecraft's processing recipes: an input to a result in some ticks.
package net.minecraft.world.item.crafting;

public record Recipe(RecipeType<?> type, net.minecraft.world.item.Item input, net.minecraft.world.item.ItemStack result, int time) {
}
