// Stand-in for Apotheosis' enchantment module
package dev.shadowsoffire.apotheosis.ench;

import java.util.function.Supplier;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryBlock;

import net.minecraft.world.level.block.Block;

public final class Ench {
    public static final class Blocks {
        public static final Supplier<Block> LIBRARY = Adventure.Blocks.register("library", new EnchLibraryBlock());
        public static final Supplier<Block> ENDER_LIBRARY = Adventure.Blocks.register("ender_library", new EnchLibraryBlock());
    }
}
