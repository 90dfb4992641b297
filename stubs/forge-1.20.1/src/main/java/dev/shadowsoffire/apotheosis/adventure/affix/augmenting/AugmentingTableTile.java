// Stand-in for Apotheosis' AugmentingTableTile
package dev.shadowsoffire.apotheosis.adventure.affix.augmenting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AugmentingTableTile extends BlockEntity {
    public AugmentingTableTile(BlockPos pos, BlockState state) { super(pos, state); }
}
