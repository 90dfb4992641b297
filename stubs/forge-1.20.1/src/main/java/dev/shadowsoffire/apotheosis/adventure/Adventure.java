// Stand-in for Apotheosis' adventure module
package dev.shadowsoffire.apotheosis.adventure;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public final class Adventure {
    public static final class Blocks {
        public static final Supplier<Block> SIMPLE_REFORGING_TABLE = register("simple_reforging_table", new Block());
        public static final Supplier<Block> REFORGING_TABLE = register("reforging_table", new Block());
        public static final Supplier<Block> SALVAGING_TABLE = register("salvaging_table", new Block());
        public static final Supplier<Block> GEM_CUTTING_TABLE = register("gem_cutting_table", new Block());
        public static final Supplier<Block> AUGMENTING_TABLE = register("augmenting_table", new Block());
        /**
         * Registers during class loading and returns the block directly, while Apotheosis
         * registers through Forge's registry events.
         */
        public static Supplier<Block> register(String id, Block block) {
            net.minecraft.world.level.block.Blocks.register("apotheosis:" + id, block);
            return () -> block;
        }
    }
}
