// Stand-in: Minecraft's vanilla blocks named here.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;

public final class Blocks {
	public static final Block AIR = register("air", new Block()), CRAFTING_TABLE = register("crafting_table", new Block()),
			FURNACE = register("furnace", new Block()), SMOKER = register("smoker", new Block()), BLAST_FURNACE = register("blast_furnace", new Block()),
			BREWING_STAND = register("brewing_stand", new Block()), ANVIL = register("anvil", new Block()), CHIPPED_ANVIL = register("chipped_anvil", new Block()),
			DAMAGED_ANVIL = register("damaged_anvil", new Block()), ENCHANTING_TABLE = register("enchanting_table", new Block()),
			STONECUTTER = register("stonecutter", new Block()), ENDER_CHEST = register("ender_chest", new Block()), LOOM = register("loom", new Block()),
			GRINDSTONE = register("grindstone", new Block()), SMITHING_TABLE = register("smithing_table", new Block()),
			CARTOGRAPHY_TABLE = register("cartography_table", new Block());
	public static <B extends Block> B register(String id, B block) {
		BuiltInRegistries.BLOCK.register(id, block);
		block.item = BuiltInRegistries.ITEM.register(id, new net.minecraft.world.item.BlockItem(block));
		return block;
	}
}
