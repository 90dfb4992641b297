// Stand-in for the Aether's altar (enchants by its.
package com.aetherteam.aether.blockentity;

import com.aetherteam.aether.recipe.AetherRecipeTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AltarBlockEntity extends AbstractAetherFurnaceBlockEntity {
    public AltarBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state, AetherRecipeTypes.ENCHANTING);
    }
}
