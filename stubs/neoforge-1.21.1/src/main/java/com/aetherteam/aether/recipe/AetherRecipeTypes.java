// Stand-in: the Aether's recipe types.
package com.aetherteam.aether.recipe;

import net.minecraft.world.item.crafting.*;

public final class AetherRecipeTypes {
	public static final RecipeType<Recipe> ENCHANTING = new RecipeType<>("aether:enchanting"), FREEZING = new RecipeType<>("aether:freezing"),
			INCUBATION = new RecipeType<>("aether:incubation");
}
