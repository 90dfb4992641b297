// Stand-in for Minecraft's EnchantmentHelper
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    public static int m_220287_(RandomSource random, int slot, int power, ItemStack stack) {
        if (stack.m_41720_().m_6473_() <= 0) { return 0; }
        power = Math.min(power, 15);
        int cost = random.m_188503_(8) + 1 + (power >> 1) + random.m_188503_(power + 1);
        return slot == 0 ? Math.max(cost / 3, 1) : slot == 1 ? cost * 2 / 3 + 1 : Math.max(cost, power * 2);
    }
    /**
     * Ignores treasure and, unlike Minecraft, adds no random spread of up to 15 percent to the
     * level, picks uniformly rather than by rarity weight and never removes incompatible
     * enchantments.
     */
    public static List<EnchantmentInstance> m_220297_(RandomSource random, ItemStack stack, int level, boolean treasure) {
        int value = stack.m_41720_().m_6473_();
        level += 1 + random.m_188503_(value / 4 + 1) + random.m_188503_(value / 4 + 1);
        List<EnchantmentInstance> available = new ArrayList<>();
        for (Enchantment enchantment : BuiltInRegistries.f_256876_) {
            for (int l = enchantment.m_6586_(); l > 0 && value > 0 && enchantment.m_6081_(stack); l--) {
                if (level >= enchantment.m_6183_(l) && level <= enchantment.m_6175_(l)) {
                    available.add(new EnchantmentInstance(enchantment, l));
                    break;
                }
            }
        }
        List<EnchantmentInstance> chosen = new ArrayList<>();
        while (!available.isEmpty() && (chosen.isEmpty() || random.m_188503_(50) <= level)) {
            chosen.add(available.remove(random.m_188503_(available.size())));
            level /= 2;
        }
        return chosen;
    }
}
