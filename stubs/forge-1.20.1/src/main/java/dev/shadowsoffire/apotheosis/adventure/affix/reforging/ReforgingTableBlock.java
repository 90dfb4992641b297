// Stand-in for Apotheosis' ReforgingTableBlock
package dev.shadowsoffire.apotheosis.adventure.affix.reforging;

import net.minecraft.world.level.block.Block;

public class ReforgingTableBlock extends Block { }
