// Stand-in for Apotheosis' SalvagingTableBlock
package dev.shadowsoffire.apotheosis.adventure.affix.salvaging;

import net.minecraft.world.level.block.Block;

public class SalvagingTableBlock extends Block { }
