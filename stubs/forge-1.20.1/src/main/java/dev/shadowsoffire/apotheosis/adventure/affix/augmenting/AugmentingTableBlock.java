// Stand-in for Apotheosis' AugmentingTableBlock
package dev.shadowsoffire.apotheosis.adventure.affix.augmenting;

import net.minecraft.world.level.block.Block;

public class AugmentingTableBlock extends Block { }
