// Stand-in for Minecraft's BlastFurnaceBlockEntity
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft's blast furnace halves fuel burn time; this one overrides nothing.
 */
public class BlastFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    public BlastFurnaceBlockEntity(BlockPos pos, BlockState state) { super(pos, state, RecipeType.f_44109_); }
}
