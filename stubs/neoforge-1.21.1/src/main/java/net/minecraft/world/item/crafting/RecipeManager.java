// Stand-in: Minecraft's recipe manager; recipes and fuel burn times are host data a test or example adds.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public class RecipeManager {
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<RecipeType<?>, Map<Item, Integer>> fuels = new HashMap<>();
	public void add(Recipe recipe) { recipes.add(recipe); }
	public void addFuel(RecipeType<?> type, Item item, int ticks) { fuels.computeIfAbsent(type, t -> new HashMap<>()).put(item, ticks); }
	public int getBurnTime(RecipeType<?> type, ItemStack fuel) { return fuels.getOrDefault(type, Map.of()).getOrDefault(fuel.getItem(), 0); }
	public Optional<Recipe> getRecipeFor(RecipeType<?> type, ItemStack input, Item base) {
		return recipes.stream().filter(r -> r.type() == type && input.is(r.input()) && (base == null || base == r.base())).findFirst();
	}
}
