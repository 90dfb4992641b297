// Stand-in for Apotheosis' enchantment module
package dev.shadowsoffire.apotheosis.ench;

import java.util.function.Supplier;

import dev.shadowsoffire.apotheosis.adventure.Adventure;

import net.minecraft.world.level.block.Block;

public final class Ench {
    public static final class Blocks {
        public static final Supplier<Block> LIBRARY = Adventure.Blocks.register("library", new Block());
        public static final Supplier<Block> ENDER_LIBRARY = Adventure.Blocks.register("ender_library", new Block());
    }
}
