// Stand-in: Minecraft's brewing stand, in small form: fuel (slot 1) brews the ingredient (slot 0) by the brewing recipes.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BrewingStandBlockEntity extends AbstractFurnaceBlockEntity {
	public BrewingStandBlockEntity(BlockPos pos, BlockState state) { super(pos, state, net.minecraft.world.item.crafting.RecipeType.BREWING); }
	public static void serverTick(net.minecraft.world.level.Level l, BlockPos pos, BlockState state, BrewingStandBlockEntity e) { AbstractFurnaceBlockEntity.serverTick(l, pos, state, e); }
}
