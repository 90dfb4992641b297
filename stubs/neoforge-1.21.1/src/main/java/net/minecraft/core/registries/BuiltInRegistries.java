// Stand-in: Minecraft's block and item registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

public final class BuiltInRegistries {
	public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>("air");
	public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>("air");
}
