// Stand-in for the Aether's furnace-like block entities (altar, freezer): they process like a furnace of their recipe type.
package com.aetherteam.aether.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractAetherFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    protected AbstractAetherFurnaceBlockEntity(BlockPos pos, BlockState state, RecipeType<?> recipeType) {
        super(pos, state, recipeType);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractAetherFurnaceBlockEntity entity) {
        AbstractFurnaceBlockEntity.serverTick(level, pos, state, (AbstractFurnaceBlockEntity) entity);
    }
}
