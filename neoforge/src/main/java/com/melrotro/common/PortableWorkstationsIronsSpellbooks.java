/*
 * Opens Iron's Spellbooks workstations from a player's stored entry instead of a placed block, and
 * saves the scroll forge's contents when its menu closes. open chooses a path by type. The
 * inscription table and arcane anvil get menu subclasses whose level access follows the player and
 * whose validity check always passes. The scroll forge is rebuilt as an in-memory tile at its
 * reserved position from the entry's saved tag, and the client gets its copy through
 * createClientScrollForgeTile. onContainerClosed writes back the input slots and syncs. The result
 * slot is emptied on open, on the client copy and on close, so a stored tag never carries a result
 * into a reopened forge.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.gui.arcane_anvil.ArcaneAnvilMenu;
import io.redspace.ironsspellbooks.gui.inscription_table.InscriptionTableMenu;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.ItemStackHandler;

public final class PortableWorkstationsIronsSpellbooks {
    private PortableWorkstationsIronsSpellbooks() {
    }

    /**
     * Types not named here fall to the empty default and open nothing. The menu factories run when
     * the menu is built, and each gets an access object bound to this player rather than to a
     * fixed position.
     */
    public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
        switch (type) {
            case IRONS_SPELLBOOKS_INSCRIPTION_TABLE -> player.openMenu(new SimpleMenuProvider(
                    (id, inventory, ignored) -> new PortableInscriptionTableMenu(id, inventory, dynamicAccess(player)),
                    Component.translatable("block.irons_spellbooks.inscription_table")));
            case IRONS_SPELLBOOKS_ARCANE_ANVIL -> {
                player.openMenu(new SimpleMenuProvider(
                        (id, inventory, ignored) -> new PortableArcaneAnvilMenu(id, inventory, dynamicAccess(player)),
                        Component.translatable("ui.irons_spellbooks.arcane_anvil_title")));
                // Counts the opening as an anvil interaction in the player's statistics, right
                // after the menu is requested.
                player.awardStat(Stats.INTERACT_WITH_ANVIL);
            }
            case IRONS_SPELLBOOKS_SCROLL_FORGE -> {
                BlockPos pos = PortableWorkstationsVirtualTiles.virtualPosition(type);
                // A null position means the type has no reserved slot, so nothing is opened. For
                // the scroll forge the table in virtualPosition gives (-40, -65, 0).
                if (pos == null) {
                    return;
                }
                // An empty or null saved tag yields a freshly constructed forge, because
                // createVirtualTile only loads non-empty data.
                BlockEntity tile = PortableWorkstationsVirtualTiles.createVirtualTile(type, pos, player.serverLevel(), entry.blockEntityData());
                if (tile instanceof ScrollForgeTile scrollForgeTile) {
                    scrollForgeTile.getItemHandler().setStackInSlot(SCROLL_FORGE_RESULT_SLOT, ItemStack.EMPTY);
                    // The reserved position is sent along with the menu, so the receiving side can
                    // recognise it as the scroll forge's virtual slot.
                    player.openMenu(scrollForgeTile, pos);
                }
            }
            default -> {
            }
        }
    }

    /**
     * Answers only for the scroll forge's reserved position and a non-null level, and returns null
     * otherwise. consumeVirtualTile first hands over a tile parked on this thread. On the client
     * it rebuilds one from the synced stack's block entity data instead. Anything that is not a
     * ScrollForgeTile also gives null.
     */
    public static ScrollForgeTile createClientScrollForgeTile(BlockPos pos, Level level) {
        if (isScrollForgeVirtualPos(pos) && level != null) {
            BlockEntity tile = PortableWorkstationsVirtualTiles.consumeVirtualTile(pos, level);
            if (tile instanceof ScrollForgeTile scrollForgeTile) {
                scrollForgeTile.getItemHandler().setStackInSlot(SCROLL_FORGE_RESULT_SLOT, ItemStack.EMPTY);
                return scrollForgeTile;
            }
            return null;
        }
        return null;
    }

    /**
     * True only for (-40, -65, 0), so forges placed in the world are never treated as virtual.
     */
    public static boolean isScrollForgeVirtualPos(BlockPos pos) {
        return PortableWorkstationsVirtualTiles.virtualType(pos) == WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE;
    }

    /**
     * Acts only on a scroll forge menu whose tile sits at the reserved position. Placed forges and
     * every other menu are left alone.
     */
    public static void onContainerClosed(ServerPlayer player, AbstractContainerMenu menu) {
        if (!(menu instanceof ScrollForgeMenu scrollForgeMenu)) {
            return;
        }

        ScrollForgeTile tile = scrollForgeMenu.blockEntity;
        if (tile == null) {
            return;
        }
        if (!isScrollForgeVirtualPos(tile.getBlockPos())) {
            return;
        }

        ItemStackHandler handler = tile.getItemHandler();
        // Cleared before saving, so the stored tag never includes a crafted result.
        handler.setStackInSlot(SCROLL_FORGE_RESULT_SLOT, ItemStack.EMPTY);

        PortableWorkstationsData data = player.getData(PortableWorkstationsCapability.DATA);
        PortableWorkstationsData.WorkstationEntry entry = data.entry(WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE);
        // A player without a scroll forge entry gets nothing saved and no sync.
        if (entry == null) {
            return;
        }

        // Only keep the tile state when there are input items worth saving.
        if (hasInputItems(handler)) {
            entry.setBlockEntityData(tile.saveWithoutMetadata(player.serverLevel().registryAccess()));
        } else {
            // An empty tag makes the next open skip loading and start from a fresh forge.
            entry.setBlockEntityData(new CompoundTag());
        }
        PortableWorkstationsNetwork.sync(player);
    }

    /**
     * Scans slots 0 to 2, everything below the result slot, and stops at the first non-empty one.
     * For example, with only slot 2 filled it returns true on the third check.
     */
    private static boolean hasInputItems(ItemStackHandler handler) {
        for (int slot = 0; slot < SCROLL_FORGE_RESULT_SLOT; slot++) {
            if (!handler.getStackInSlot(slot).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    // Access that always resolves to the player's current level and position.
    private static ContainerLevelAccess dynamicAccess(ServerPlayer player) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function) {
                // Read on every evaluation, so after the player moves or changes dimension the
                // menu sees the new level and block position.
                return Optional.of(function.apply(player.level(), player.blockPosition()));
            }
        };
    }

    /**
     * Without a block to stand near, the usual distance check would close the menu, so stillValid
     * is overridden to always return true.
     */
    private static final class PortableInscriptionTableMenu extends InscriptionTableMenu {
        private PortableInscriptionTableMenu(int id, Inventory inventory, ContainerLevelAccess access) {
            super(id, inventory, access);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }

    /**
     * Same reasoning as the inscription table menu: stillValid always returns true, so the menu
     * stays open wherever the player goes.
     */
    private static final class PortableArcaneAnvilMenu extends ArcaneAnvilMenu {
        private PortableArcaneAnvilMenu(int id, Inventory inventory, ContainerLevelAccess access) {
            super(id, inventory, access);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }
    }

    /**
     * Index of the forge's output. hasInputItems treats every lower index as an input slot.
     */
    private static final int SCROLL_FORGE_RESULT_SLOT = 3;
}
