// Stand-in for the Aether's freezer (freezes by its.
package com.aetherteam.aether.blockentity;

import com.aetherteam.aether.recipe.AetherRecipeTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FreezerBlockEntity extends AbstractAetherFurnaceBlockEntity {
    public FreezerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state, AetherRecipeTypes.FREEZING);
    }
}
