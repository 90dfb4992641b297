// Stand-in for Minecraft's Enchantment and the stand-in world's enchantments
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    public static final Enchantment SHARPNESS = BuiltInRegistries.f_256876_.register("minecraft:sharpness", new Enchantment(5, 1, 11));
    private final int maxLevel;
    private final int baseCost;
    private final int costPerLevel;
    public Enchantment(int maxLevel, int baseCost, int costPerLevel) {
        this.maxLevel = maxLevel;
        this.baseCost = baseCost;
        this.costPerLevel = costPerLevel;
    }
    public int m_6586_() { return maxLevel; }
    public int m_6183_(int level) { return baseCost + (level - 1) * costPerLevel; }
    public int m_6175_(int level) { return m_6183_(level) + 20; }
    /**
     * Accepts any item with an enchantment value; Minecraft checks the enchantment's category, so
     * sharpness fits only weapons.
     */
    public boolean m_6081_(ItemStack stack) { return stack.m_41720_().m_6473_() > 0; }
}
