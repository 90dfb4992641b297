// Stand-in for the Aether's incubator: fuel in slot 1 warms the egg in slot 0 until a moa owned by the player hatches.
package com.aetherteam.aether.blockentity;

import com.aetherteam.aether.entity.passive.Moa;
import com.aetherteam.aether.recipe.AetherRecipeTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class IncubatorBlockEntity extends AbstractFurnaceBlockEntity {
    private Player player;

    public IncubatorBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state, AetherRecipeTypes.INCUBATION, 2);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    protected boolean hasRoomFor(Recipe recipe) {
        return true;
    }

    @Override
    protected void finish(Recipe recipe) {
        Moa moa = new Moa(level, player == null ? null : player.getUUID());
        BlockPos at = getBlockPos().above();
        moa.setPos(at.getX(), at.getY(), at.getZ());
        level.addFreshEntity(moa);
        items[0].shrink(1);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, IncubatorBlockEntity entity) {
        AbstractFurnaceBlockEntity.serverTick(level, pos, state, entity);
    }
}
