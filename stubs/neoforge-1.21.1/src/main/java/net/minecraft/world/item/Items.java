// Stand-in for Minecraft's Items: air (other items are registered by the stand-in bootstrap).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = Blocks.AIR.asItem();
}
