// Stand-in: Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
	public static final Item AIR = net.minecraft.world.level.block.Blocks.AIR.asItem();
}
