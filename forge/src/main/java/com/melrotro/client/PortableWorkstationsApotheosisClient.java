/*
 * Pushes the client's stored copy of a portable Apotheosis library item into an open enchantment
 * library menu. applyLibraryState returns early unless the player has an EnchLibraryContainer open
 * whose position maps to one of the two library workstation types. It then loads that type's
 * remembered stack's block-entity tag into the menu's tile and calls onChanged so the menu picks
 * up the new contents.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.WorkstationType;

import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryContainer;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsApotheosisClient {
    private PortableWorkstationsApotheosisClient() {
    }

    public static void applyLibraryState() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null || !(minecraft.f_91074_.f_36096_ instanceof EnchLibraryContainer menu)) {
            return;
        }

        PortableWorkstationsMenuAccess access = (PortableWorkstationsMenuAccess) menu;
        WorkstationType type = PortableWorkstationsApotheosis.virtualType(access.portableWorkstations$getPos());
        if (type != WorkstationType.APOTHEOSIS_LIBRARY && type != WorkstationType.APOTHEOSIS_ENDER_LIBRARY) {
            return;
        }

        BlockEntity blockEntity = access.portableWorkstations$getTile();
        ItemStack stack = PortableWorkstationsApotheosis.clientStack(type);
        CompoundTag expected = BlockItem.m_186336_(stack);
        // A stack carrying no block-entity data gives a null tag, and the tile is then left as it
        // was.
        if (blockEntity instanceof EnchLibraryTile enchLibraryTile && expected != null) {
            enchLibraryTile.m_142466_(expected);
            menu.onChanged();
        }
    }
}
