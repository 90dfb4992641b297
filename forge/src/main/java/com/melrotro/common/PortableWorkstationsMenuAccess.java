/*
 * Exposes the position and block entity a menu is bound to, for code holding only the menu.
 */
package com.melrotro.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface PortableWorkstationsMenuAccess {
    BlockPos portableWorkstations$getPos();

    BlockEntity portableWorkstations$getTile();
}
