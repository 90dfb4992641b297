// Stand-in: the Aether's AltarBlockEntity.
package com.aetherteam.aether.blockentity;

public class AltarBlockEntity extends AbstractAetherFurnaceBlockEntity {
	public AltarBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state, com.aetherteam.aether.recipe.AetherRecipeTypes.ENCHANTING); }
}
