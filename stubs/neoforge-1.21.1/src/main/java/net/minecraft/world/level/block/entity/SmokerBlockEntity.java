// Stand-in: Minecraft's SmokerBlockEntity.
package net.minecraft.world.level.block.entity;

public class SmokerBlockEntity extends AbstractFurnaceBlockEntity {
	public SmokerBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(pos, state, net.minecraft.world.item.crafting.RecipeType.SMOKING); }
}
