// Stand-in for Minecraft's CriteriaTriggers
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class CriteriaTriggers {
    public static final EnchantedItemTrigger f_10575_ = new EnchantedItemTrigger();
    public static final class EnchantedItemTrigger {
        // Grants matching advancements in the game; the stand-in world has none
        public void m_27668_(ServerPlayer player, ItemStack stack, int levels) { }
    }
}
