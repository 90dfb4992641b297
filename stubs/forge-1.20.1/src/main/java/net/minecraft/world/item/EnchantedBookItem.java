// Stand-in for Minecraft's EnchantedBookItem
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public final class EnchantedBookItem {
    /**
     * Always appends; Minecraft raises a stored entry of the same enchantment instead.
     */
    public static void m_41153_(ItemStack stack, EnchantmentInstance instance) { stack.addEnchantment("StoredEnchantments", instance); }
}
