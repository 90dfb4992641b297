// Stand-in for Apotheosis' SalvagingTableTile
package dev.shadowsoffire.apotheosis.adventure.affix.salvaging;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SalvagingTableTile extends BlockEntity {
    public SalvagingTableTile(BlockPos pos, BlockState state) { super(pos, state); }
}
