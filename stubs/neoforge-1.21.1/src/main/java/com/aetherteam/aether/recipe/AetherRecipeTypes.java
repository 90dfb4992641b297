// Stand-in for the Aether's recipe types: altar enchanting, freezing and incubation.
package com.aetherteam.aether.recipe;

import net.minecraft.world.item.crafting.*;

public final class AetherRecipeTypes {
    public static final RecipeType<Recipe> ENCHANTING = new RecipeType<>("aether:enchanting");
    public static final RecipeType<Recipe> FREEZING = new RecipeType<>("aether:freezing");
    public static final RecipeType<Recipe> INCUBATION = new RecipeType<>("aether:incubation");
}
