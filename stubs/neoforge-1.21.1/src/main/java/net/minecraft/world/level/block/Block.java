// Stand-in: Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState state = new BlockState(this);
	Item item;
	public Item asItem() { return item; }
	public BlockState defaultBlockState() { return state; }
	public static Block byItem(Item item) { return item instanceof BlockItem b ? b.getBlock() : Blocks.AIR; }
	public String getDescriptionId() {
		ResourceLocation key = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(this);
		return "block." + key.namespace() + "." + key.path();
	}
}
