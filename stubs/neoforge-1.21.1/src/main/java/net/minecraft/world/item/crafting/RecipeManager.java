// Stand-in for Minecraft's RecipeManager: recipes and fuel burn times, added as host data by a test or example.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public class RecipeManager {
    private final List<Recipe> recipes = new ArrayList<>();
    private final Map<RecipeType<?>, Map<Item, Integer>> fuels = new HashMap<>();

    public void add(Recipe recipe) {
        recipes.add(recipe);
    }

    public void addFuel(RecipeType<?> type, Item item, int ticks) {
        fuels.computeIfAbsent(type, t -> new HashMap<>()).put(item, ticks);
    }

    public int getBurnTime(RecipeType<?> type, ItemStack fuel) {
        return fuels.getOrDefault(type, Map.of()).getOrDefault(fuel.getItem(), 0);
    }

    public List<Recipe> getAllRecipesFor(RecipeType<?> type) {
        return recipes.stream().filter(r -> r.type() == type).toList();
    }

    public Optional<Recipe> getRecipeFor(RecipeType<?> type, ItemStack input) {
        return getAllRecipesFor(type).stream().filter(r -> input.is(r.input())).findFirst();
    }
}
