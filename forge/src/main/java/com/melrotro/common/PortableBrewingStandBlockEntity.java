/*
 * A brewing stand block entity for portable use. Any player passes the validity check, marking it
 * changed does nothing, and portableDataAccess exposes the inherited container data to other code.
 */
package com.melrotro.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class PortableBrewingStandBlockEntity extends BrewingStandBlockEntity {
    public PortableBrewingStandBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6596_() {
    }

    public ContainerData portableDataAccess() {
        return f_58971_;
    }
}
