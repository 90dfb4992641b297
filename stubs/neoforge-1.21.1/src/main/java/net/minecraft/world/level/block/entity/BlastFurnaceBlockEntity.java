// Stand-in: Minecraft's BlastFurnaceBlockEntity.
package net.minecraft.world.level.block.entity;

public class BlastFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
	public BlastFurnaceBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state, net.minecraft.world.item.crafting.RecipeType.BLASTING); }
}
