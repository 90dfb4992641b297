// Stand-in for Minecraft's AbstractCookingRecipe
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/**
 * Matches one exact item in slot 0 and keeps no experience; Minecraft's recipe tests an ingredient
 * that may accept many items.
 */
public abstract class AbstractCookingRecipe implements Recipe<Container> {
    private final RecipeType<?> type;
    private final ResourceLocation id;
    private final Item ingredient;
    private final ItemStack result;
    private final int cookingTime;
    protected AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, Item ingredient, ItemStack result, int cookingTime) {
        this.type = type;
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
    }
    public boolean m_5818_(Container container, Level level) { return container.m_8020_(0).m_150930_(ingredient); }
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) { return result.m_41777_(); }
    public ResourceLocation m_6423_() { return id; }
    public RecipeType<?> m_6671_() { return type; }
    public int m_43753_() { return cookingTime; }
}
