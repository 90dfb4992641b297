// Stand-in: the Aether's altar and freezer base.
package com.aetherteam.aether.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractAetherFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
	protected AbstractAetherFurnaceBlockEntity(BlockPos pos, BlockState state, net.minecraft.world.item.crafting.RecipeType<?> type) { super(pos, state, type); }
	public static void serverTick(net.minecraft.world.level.Level level, BlockPos pos, BlockState state, AbstractAetherFurnaceBlockEntity entity) {
		AbstractFurnaceBlockEntity.serverTick(level, pos, state, (AbstractFurnaceBlockEntity) entity);
	}
}
