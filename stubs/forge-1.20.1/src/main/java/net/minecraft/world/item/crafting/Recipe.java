// Stand-in for Minecraft's Recipe
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Recipe declares more methods, such as its serializer; this one has four.
 */
public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);
    ItemStack m_5874_(Container container, RegistryAccess registryAccess);
    ResourceLocation m_6423_();
    RecipeType<?> m_6671_();
}
