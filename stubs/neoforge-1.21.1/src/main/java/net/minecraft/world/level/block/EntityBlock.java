// Stand-in: Minecraft's block that builds a block entity.
package net.minecraft.world.level.block;

public interface EntityBlock {
	net.minecraft.world.level.block.entity.BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state);
}
