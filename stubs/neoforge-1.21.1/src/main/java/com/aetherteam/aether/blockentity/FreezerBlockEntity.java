// Stand-in: the Aether's FreezerBlockEntity.
package com.aetherteam.aether.blockentity;

public class FreezerBlockEntity extends AbstractAetherFurnaceBlockEntity {
	public FreezerBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state, com.aetherteam.aether.recipe.AetherRecipeTypes.FREEZING); }
}
