/*
 * Opens Apotheosis table and gem case menus for a portable workstation entry. For every type but
 * the gem cutting table, each open builds a virtual block entity from the entry's saved data at
 * the type's virtual position. It then constructs the menu through
 * PortableWorkstationsVirtualTiles.withVirtualTile and sends that position to the client with the
 * menu. The gem cutting table needs no tile and uses a level access at the player's position.
 * Every menu subclass overrides stillValid to return true.
 */
package com.melrotro.common;

import dev.shadowsoffire.apotheosis.affix.augmenting.AugmentingMenu;
import dev.shadowsoffire.apotheosis.affix.reforging.ReforgingMenu;
import dev.shadowsoffire.apotheosis.affix.salvaging.SalvagingMenu;
import dev.shadowsoffire.apotheosis.socket.gem.cutting.GemCuttingMenu;
import dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsApotheosis {
    private PortableWorkstationsApotheosis() {
    }

    /**
     * A type without a virtual position opens nothing. The title always comes from the block's
     * description id, so custom item names are not shown.
     */
    public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
        BlockPos virtualPos = PortableWorkstationsVirtualTiles.virtualPosition(type);
        if (virtualPos == null) {
            return;
        }

        Component title = Component.translatable(type.defaultBlock().getDescriptionId());
        // The factory runs when the menu is opened, so each opening gets a fresh tile built from
        // the entry's data.
        SimpleMenuProvider provider = new SimpleMenuProvider((id, inventory, ignored) -> {
            if (type == WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE) {
                return new PortableGemCuttingMenu(id, inventory, ContainerLevelAccess.create(player.level(), player.blockPosition()));
            }

            BlockEntity tile = PortableWorkstationsVirtualTiles.createVirtualTile(type, virtualPos, player.serverLevel(), entry.blockEntityData());
            return PortableWorkstationsVirtualTiles.withVirtualTile(tile, () -> createMenu(id, inventory, type, virtualPos));
        }, title);

        // The gem cutting menu is opened without extra data. The others also write virtualPos into
        // the opening packet for the client-side menu.
        if (type == WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE) {
            player.openMenu(provider);
        } else {
            player.openMenu(provider, virtualPos);
        }
    }

    /**
     * Simple and full reforging tables share one menu, as do the normal and ender gem cases; other
     * types give null.
     */
    private static AbstractContainerMenu createMenu(int id, Inventory inventory, WorkstationType type, BlockPos pos) {
        return switch (type) {
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE, APOTHEOSIS_REFORGING_TABLE -> new PortableReforgingMenu(id, inventory, pos);
            case APOTHEOSIS_SALVAGING_TABLE -> new PortableSalvagingMenu(id, inventory, pos);
            case APOTHEOSIS_AUGMENTING_TABLE -> new PortableAugmentingMenu(id, inventory, pos);
            case APOTHEOSIS_GEM_CASE, APOTHEOSIS_ENDER_GEM_CASE -> new PortableGemCaseMenu(id, inventory, pos);
            default -> null;
        };
    }

    /**
     * stillValid always passes, so the menu stays open with no table near the player; the other
     * subclasses below do the same.
     */
    private static final class PortableReforgingMenu extends ReforgingMenu {
        private PortableReforgingMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }

    private static final class PortableSalvagingMenu extends SalvagingMenu {
        private PortableSalvagingMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }

    private static final class PortableGemCuttingMenu extends GemCuttingMenu {
        private PortableGemCuttingMenu(int id, Inventory inventory, ContainerLevelAccess access) {
            super(id, inventory, access);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }

    private static final class PortableAugmentingMenu extends AugmentingMenu {
        private PortableAugmentingMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }

    private static final class PortableGemCaseMenu extends GemCaseMenu {
        private PortableGemCaseMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }
}
