// Stand-in for Minecraft's Blocks
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;

public final class Blocks {
    public static final Block f_50016_ = register("minecraft:air", new Block());
    public static final Block f_50057_ = register("minecraft:wet_sponge", new Block());
    public static final Block f_50078_ = register("minecraft:bookshelf", new Block());
    public static final Block f_50091_ = register("minecraft:crafting_table", new Block());
    public static final Block f_50094_ = register("minecraft:furnace", new Block());
    public static final Block f_50322_ = register("minecraft:anvil", new Block());
    public static final Block f_50323_ = register("minecraft:chipped_anvil", new Block());
    public static final Block f_50324_ = register("minecraft:damaged_anvil", new Block());
    public static final Block f_50201_ = register("minecraft:enchanting_table", new Block());
    public static final Block f_50679_ = register("minecraft:stonecutter", new Block());
    public static final Block f_50620_ = register("minecraft:blast_furnace", new Block());
    public static final Block f_50619_ = register("minecraft:smoker", new Block());
    public static final Block f_50255_ = register("minecraft:brewing_stand", new Block());
    public static final Block f_50265_ = register("minecraft:ender_chest", new Block());
    public static final Block f_50617_ = register("minecraft:loom", new Block());
    public static final Block f_50623_ = register("minecraft:grindstone", new Block());
    public static final Block f_50625_ = register("minecraft:smithing_table", new Block());
    public static final Block f_50621_ = register("minecraft:cartography_table", new Block());
    /**
     * Also registers a block item under the same id, which Minecraft does in Items instead; every
     * block here but air gets one.
     */
    public static <B extends Block> B register(String id, B block) {
        BuiltInRegistries.f_256975_.register(id, block);
        block.item = id.equals("minecraft:air") ? null : BuiltInRegistries.f_257033_.register(id, new BlockItem(block));
        return block;
    }
}
