// Stand-in: Minecraft's processing recipes, an input (for brewing, turning the base bottle) to a result in some ticks.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record Recipe(RecipeType<?> type, Item input, Item base, ItemStack result, int time) {
}
