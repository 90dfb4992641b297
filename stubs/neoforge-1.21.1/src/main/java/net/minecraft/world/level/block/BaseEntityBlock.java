// Stand-in: Minecraft's BaseEntityBlock.
package net.minecraft.world.level.block;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BaseEntityBlock extends Block implements EntityBlock {
	private final BiFunction<BlockPos, BlockState, BlockEntity> factory;
	public BaseEntityBlock(BiFunction<BlockPos, BlockState, BlockEntity> factory) { this.factory = factory; }
	@Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return factory.apply(pos, state); }
}
