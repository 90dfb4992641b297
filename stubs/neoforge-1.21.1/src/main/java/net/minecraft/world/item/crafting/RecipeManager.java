// Stand-in: Minecraft's recipe manager; recipes and fuel burn times are host data a test or example adds.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public class RecipeManager {
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<RecipeType<?>, Map<Item, Integer>> fuels = new HashMap<>();
	public void add(Recipe r) { recipes.add(r); }
	public void addFuel(RecipeType<?> t, Item i, int ticks) { fuels.computeIfAbsent(t, k -> new HashMap<>()).put(i, ticks); }
	public int getBurnTime(RecipeType<?> t, ItemStack fuel) { return fuels.getOrDefault(t, Map.of()).getOrDefault(fuel.getItem(), 0); }
	public Optional<Recipe> getRecipeFor(RecipeType<?> t, ItemStack input) { return recipes.stream().filter(r -> r.type() == t && input.is(r.input())).findFirst(); }
}
