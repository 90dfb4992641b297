// Stand-in for Minecraft's PotionBrewing
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.world.item.*;

/**
 * Matches potions only by the Potion tag string, with no container mixes such as splash bottles,
 * unlike Minecraft.
 */
public final class PotionBrewing {
    private record Mix(String from, Item ingredient, String to) { }
    private static final List<Mix> MIXES = new ArrayList<>();
    public static void addMix(String from, Item ingredient, String to) { MIXES.add(new Mix(from, ingredient, to)); }
    public static boolean hasMix(ItemStack potion, ItemStack ingredient) { return find(ingredient, potion) != null; }
    private static Mix find(ItemStack ingredient, ItemStack potion) {
        String name = potion.m_41783_() == null ? null : potion.m_41783_().m_128461_("Potion");
        return MIXES.stream().filter(mix -> mix.from.equals(name) && ingredient.m_150930_(mix.ingredient)).findFirst().orElse(null);
    }
    public static ItemStack mix(ItemStack ingredient, ItemStack potion) {
        Mix mix = find(ingredient, potion);
        ItemStack result = potion.m_41777_();
        if (mix != null) { result.m_41784_().m_128359_("Potion", mix.to); }
        return result;
    }
}
