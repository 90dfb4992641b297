// Stand-in for Forge's ForgeEventFactory
package net.minecraftforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class ForgeEventFactory {
    // Forge posts EnchantmentLevelSetEvent, whose listeners may change the level; none is registered here
    public static int onEnchantmentLevelSet(Level level, BlockPos pos, int row, int power, ItemStack item, int enchantLevel) { return enchantLevel; }
}
