/*
 * Opens the Apothic Enchanting library menu for a portable entry. A virtual library tile is built
 * from the entry's saved block entity data at the type's virtual position. The menu is then
 * constructed through withVirtualTile, and the position is sent to the client with it.
 */
package com.melrotro.common;

import dev.shadowsoffire.apothic_enchanting.library.EnchLibraryContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsApothicEnchanting {
    private PortableWorkstationsApothicEnchanting() {
    }

    public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
        // Without a virtual position for the type, nothing opens.
        BlockPos virtualPos = PortableWorkstationsVirtualTiles.virtualPosition(type);
        if (virtualPos == null) {
            return;
        }

        Component title = Component.translatable(type.defaultBlock().getDescriptionId());
        // Runs when the menu opens, so each opening builds a fresh tile.
        SimpleMenuProvider provider = new SimpleMenuProvider((id, inventory, ignored) -> {
            BlockEntity tile = PortableWorkstationsVirtualTiles.createVirtualTile(type, virtualPos, player.serverLevel(), entry.blockEntityData());
            return PortableWorkstationsVirtualTiles.withVirtualTile(tile, () -> new PortableLibraryMenu(id, inventory, virtualPos));
        }, title);

        player.openMenu(provider, virtualPos);
    }

    /**
     * stillValid always passes, so no library block has to be nearby.
     */
    private static final class PortableLibraryMenu extends EnchLibraryContainer {
        private PortableLibraryMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }
}
