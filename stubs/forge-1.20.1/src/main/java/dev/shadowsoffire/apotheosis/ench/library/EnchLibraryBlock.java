// Stand-in for Apotheosis' EnchLibraryBlock
package dev.shadowsoffire.apotheosis.ench.library;

import net.minecraft.world.level.block.Block;

public class EnchLibraryBlock extends Block { }
