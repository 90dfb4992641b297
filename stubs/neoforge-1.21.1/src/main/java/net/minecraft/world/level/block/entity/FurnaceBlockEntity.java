// Stand-in: Minecraft's FurnaceBlockEntity.
package net.minecraft.world.level.block.entity;

public class FurnaceBlockEntity extends AbstractFurnaceBlockEntity {
	public FurnaceBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state, net.minecraft.world.item.crafting.RecipeType.SMELTING); }
}
