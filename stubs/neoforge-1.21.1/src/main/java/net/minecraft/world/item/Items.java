// Stand-in: Minecraft's Items; only air is named (other items are registered by the stand-in Bootstrap).
package net.minecraft.world.item;

public final class Items {
	public static final Item AIR = net.minecraft.world.level.block.Blocks.AIR.asItem();
}
