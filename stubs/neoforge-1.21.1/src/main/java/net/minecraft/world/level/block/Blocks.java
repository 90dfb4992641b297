// Stand-in for Minecraft's Blocks: the vanilla blocks the project names, each with its item.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;

public final class Blocks {
    public static final Block AIR = register("air", new Block());
    public static final Block CRAFTING_TABLE = register("crafting_table", new Block());
    public static final Block FURNACE = register("furnace", new Block());
    public static final Block SMOKER = register("smoker", new Block());
    public static final Block BLAST_FURNACE = register("blast_furnace", new Block());
    public static final Block BREWING_STAND = register("brewing_stand", new Block());
    public static final Block ANVIL = register("anvil", new Block());
    public static final Block CHIPPED_ANVIL = register("chipped_anvil", new Block());
    public static final Block DAMAGED_ANVIL = register("damaged_anvil", new Block());
    public static final Block ENCHANTING_TABLE = register("enchanting_table", new Block());
    public static final Block STONECUTTER = register("stonecutter", new Block());
    public static final Block ENDER_CHEST = register("ender_chest", new Block());
    public static final Block LOOM = register("loom", new Block());
    public static final Block GRINDSTONE = register("grindstone", new Block());
    public static final Block SMITHING_TABLE = register("smithing_table", new Block());
    public static final Block CARTOGRAPHY_TABLE = register("cartography_table", new Block());

    public static <B extends Block> B register(String id, B block) {
        BuiltInRegistries.BLOCK.register(id, block);
        block.item = BuiltInRegistries.ITEM.register(id, new BlockItem(block));
        return block;
    }
}
