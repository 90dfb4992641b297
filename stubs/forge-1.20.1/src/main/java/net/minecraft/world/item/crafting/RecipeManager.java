// Stand-in for Minecraft's RecipeManager
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<Recipe<Container>> recipes = new ArrayList<>();
    /**
     * Recipes come only from add here; Minecraft loads them from data packs.
     */
    public void add(Recipe<Container> recipe) { recipes.add(recipe); }
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return recipes.stream().filter(recipe -> recipe.m_6671_() == type && recipe.m_5818_(container, level)).map(recipe -> (T) recipe).findFirst();
    }
}
