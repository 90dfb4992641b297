/*
 * Opens Apotheosis workstation menus without a placed block. Each Apotheosis type is paired with a
 * fixed position at y -65, z 0 and x from -1 to -7, and a block entity is built in memory for it.
 * On the server, open builds that tile inside the menu factory and parks it in a thread-local for
 * the length of createMenu, so consumeVirtualTile can hand it to a lookup made at that position
 * while the menu is built. With no tile parked, consumeVirtualTile rebuilds one from the stack
 * cached by setClientStack. libraryChanged writes a changed library's data back into the player's
 * entry and syncs it.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.affix.augmenting.AugmentingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.augmenting.AugmentingTableTile;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingTableTile;
import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingTableTile;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.cutting.GemCuttingMenu;
import dev.shadowsoffire.apotheosis.ench.Ench;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryContainer;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkHooks;

public final class PortableWorkstationsApotheosis {
    /**
     * Holds a tile only while createMenu runs on the same thread; consumeVirtualTile takes it once
     * and removes it, so a second lookup falls through to the position-based rebuild.
     */
    private static final ThreadLocal<BlockEntity> VIRTUAL_TILE = new ThreadLocal<>();
    /**
     * Cached display stacks keyed by type; setClientStack admits only Apotheosis types, so every
     * key here also has a virtual position.
     */
    private static final Map<WorkstationType, ItemStack> CLIENT_STACKS = new EnumMap<>(WorkstationType.class);

    private PortableWorkstationsApotheosis() {
    }

    /**
     * Returns without opening anything for non-Apotheosis types, because virtualPosition gives
     * null for them.
     */
    public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
        BlockPos pos = virtualPosition(type);
        if (pos == null) {
            return;
        }
        SimpleMenuProvider provider = new SimpleMenuProvider((id, inv, p) -> {
            // A fresh tile is built on every open from the entry's display stack, so each player
            // gets their own instance even though all share one position per type. Gem cutting has
            // no tile, so null is parked.
            VIRTUAL_TILE.set(createVirtualTile(type, pos, player.m_9236_(), entry.displayStack()));
            try {
                return createMenu(id, inv, type, pos, player);
            } finally {
                // Removed in finally so that a throwing createMenu cannot leave a stale tile for a
                // later lookup on this thread.
                VIRTUAL_TILE.remove();
            }
        }, Component.m_237115_("screen.melrotro.apotheosis"));
        // Gem cutting binds to the player's own position rather than a virtual one, so it opens
        // without extra data. Every other type sends pos along so the client builds its menu for
        // the same virtual position.
        if (type == WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE) {
            NetworkHooks.openScreen(player, provider);
        } else {
            NetworkHooks.openScreen(player, provider, pos);
        }
    }

    /**
     * Returns the parked tile if there is one. Otherwise it decodes pos. For example, (-6, -65, 0)
     * with nothing parked gives a library tile loaded from the cached stack, or an unloaded one
     * when no stack is cached. A non-virtual pos gives null.
     */
    public static BlockEntity consumeVirtualTile(MenuType<?> type, BlockPos pos, Level level) {
        BlockEntity tile = VIRTUAL_TILE.get();
        if (tile != null) {
            VIRTUAL_TILE.remove();
            return tile;
        }
        WorkstationType workstation = typeAtVirtualPosition(pos);
        return workstation == null ? null : createVirtualTile(workstation, pos, level, CLIENT_STACKS.get(workstation));
    }

    public static boolean isVirtualPosition(BlockPos pos) {
        return typeAtVirtualPosition(pos) != null;
    }

    public static WorkstationType virtualType(BlockPos pos) {
        return typeAtVirtualPosition(pos);
    }

    public static void clearClientStacks() {
        CLIENT_STACKS.clear();
    }

    /**
     * Non-Apotheosis types are dropped silently, and the stored stack is the result of
     * m_255036_(1) rather than the stack passed in.
     */
    public static void setClientStack(WorkstationType type, ItemStack stack) {
        if (type.isApotheosis()) {
            CLIENT_STACKS.put(type, stack.m_255036_(1));
        }
    }

    /**
     * Falls back to ItemStack.f_41583_ for a type with no cached stack.
     */
    public static ItemStack clientStack(WorkstationType type) {
        return CLIENT_STACKS.getOrDefault(type, ItemStack.f_41583_);
    }

    /**
     * Acts only on a server level, and only for a tile whose position decodes to a virtual type.
     */
    public static void libraryChanged(EnchLibraryTile tile) {
        if (!(tile.m_58904_() instanceof ServerLevel)) {
            return;
        }
        WorkstationType type = typeAtVirtualPosition(tile.m_58899_());
        if (type == null) {
            return;
        }
        // Scans every player in the tile's level. Only those whose open menu is an
        // EnchLibraryContainer are considered, and that menu is cast to
        // PortableWorkstationsMenuAccess, so it must implement it.
        for (ServerPlayer player : ((ServerLevel)tile.m_58904_()).m_6907_()) {
            if (player.f_36096_ instanceof EnchLibraryContainer) {
                PortableWorkstationsMenuAccess access = (PortableWorkstationsMenuAccess)player.f_36096_;
                // Compared by identity because every player has their own tile at the same virtual
                // position. Without this, one player's library change would be written into
                // another player's entry.
                if (access.portableWorkstations$getTile() != tile) {
                    continue;
                }
                player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
                    PortableWorkstationsData.WorkstationEntry entry = data.entry(type);
                    if (entry == null) {
                        return;
                    }
                    // The entry's display stack is what open later passes to createVirtualTile, so
                    // the saved data written here goes into the next tile built. The sync then
                    // pushes the updated entry to that player.
                    entry.displayStack().m_41784_().m_128365_("BlockEntityTag", tile.m_187482_());
                    PortableWorkstationsNetwork.sync(player);
                });
            }
        }
    }

    /**
     * Both reforging types share one menu class, and so do both libraries. Gem cutting takes a
     * level access at the player's current position instead of pos. Any other type yields null.
     */
    private static AbstractContainerMenu createMenu(int windowId, Inventory inventory, WorkstationType type, BlockPos pos, ServerPlayer player) {
        switch (type) {
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE:
            case APOTHEOSIS_REFORGING_TABLE:
                return new PortableReforgingMenu(windowId, inventory, pos);
            case APOTHEOSIS_SALVAGING_TABLE:
                return new PortableSalvagingMenu(windowId, inventory, pos);
            case APOTHEOSIS_GEM_CUTTING_TABLE:
                return new PortableGemCuttingMenu(windowId, inventory, ContainerLevelAccess.m_39289_(player.m_9236_(), player.m_20183_()));
            case APOTHEOSIS_AUGMENTING_TABLE:
                return new PortableAugmentingMenu(windowId, inventory, pos);
            case APOTHEOSIS_LIBRARY:
                return new PortableLibraryMenu(windowId, inventory, pos);
            case APOTHEOSIS_ENDER_LIBRARY:
                return new PortableLibraryMenu(windowId, inventory, pos);
        }
        return null;
    }

    /**
     * Builds the tile from the default block state of the matching Apotheosis block and attaches
     * the level. It then loads any block entity data read from the stack. A null or empty stack,
     * or one with no such data, leaves the tile at its defaults. Gem cutting and non-Apotheosis
     * types give null.
     */
    private static BlockEntity createVirtualTile(WorkstationType type, BlockPos pos, Level level, ItemStack stack) {
        BlockEntity tile;
        switch (type) {
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE:
                tile = new ReforgingTableTile(pos, Adventure.Blocks.SIMPLE_REFORGING_TABLE.get().m_49966_());
                break;
            case APOTHEOSIS_REFORGING_TABLE:
                tile = new ReforgingTableTile(pos, Adventure.Blocks.REFORGING_TABLE.get().m_49966_());
                break;
            case APOTHEOSIS_SALVAGING_TABLE:
                tile = new SalvagingTableTile(pos, Adventure.Blocks.SALVAGING_TABLE.get().m_49966_());
                break;
            case APOTHEOSIS_AUGMENTING_TABLE:
                tile = new AugmentingTableTile(pos, Adventure.Blocks.AUGMENTING_TABLE.get().m_49966_());
                break;
            case APOTHEOSIS_LIBRARY:
                tile = new EnchLibraryTile.BasicLibraryTile(pos, Ench.Blocks.LIBRARY.get().m_49966_());
                break;
            case APOTHEOSIS_ENDER_LIBRARY:
                tile = new EnchLibraryTile.EnderLibraryTile(pos, Ench.Blocks.ENDER_LIBRARY.get().m_49966_());
                break;
            default:
                return null;
        }
        tile.m_142339_(level);
        if (stack != null && !stack.m_41619_()) {
            CompoundTag tag = BlockItem.m_186336_(stack);
            if (tag != null) {
                tile.m_142466_(tag);
            }
        }
        return tile;
    }

    // Each Apotheosis workstation gets its own fixed position below the world floor for its virtual tile.
    private static BlockPos virtualPosition(WorkstationType type) {
        switch (type) {
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE:
                return new BlockPos(-1, -65, 0);
            case APOTHEOSIS_REFORGING_TABLE:
                return new BlockPos(-2, -65, 0);
            case APOTHEOSIS_SALVAGING_TABLE:
                return new BlockPos(-3, -65, 0);
            case APOTHEOSIS_GEM_CUTTING_TABLE:
                return new BlockPos(-4, -65, 0);
            case APOTHEOSIS_AUGMENTING_TABLE:
                return new BlockPos(-5, -65, 0);
            case APOTHEOSIS_LIBRARY:
                return new BlockPos(-6, -65, 0);
            case APOTHEOSIS_ENDER_LIBRARY:
                return new BlockPos(-7, -65, 0);
        }
        return null;
    }

    /**
     * Inverse of virtualPosition; the two switches must stay in step. For example, (-4, -65, 0)
     * gives the gem cutting table, while (-4, -64, 0) or (-8, -65, 0) gives null.
     */
    private static WorkstationType typeAtVirtualPosition(BlockPos pos) {
        if (pos.m_123342_() != -65 || pos.m_123343_() != 0) {
            return null;
        }
        switch (pos.m_123341_()) {
            case -1:
                return WorkstationType.APOTHEOSIS_SIMPLE_REFORGING_TABLE;
            case -2:
                return WorkstationType.APOTHEOSIS_REFORGING_TABLE;
            case -3:
                return WorkstationType.APOTHEOSIS_SALVAGING_TABLE;
            case -4:
                return WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE;
            case -5:
                return WorkstationType.APOTHEOSIS_AUGMENTING_TABLE;
            case -6:
                return WorkstationType.APOTHEOSIS_LIBRARY;
            case -7:
                return WorkstationType.APOTHEOSIS_ENDER_LIBRARY;
        }
        return null;
    }

    /**
     * Both library types use this menu. Like the other menus below, it overrides m_6875_ to return
     * true for every player, ignoring both the player and whatever block is at pos.
     */
    private static final class PortableLibraryMenu extends EnchLibraryContainer {
        private PortableLibraryMenu(int windowId, Inventory inventory, BlockPos pos) {
            super(windowId, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableReforgingMenu extends ReforgingMenu {
        private PortableReforgingMenu(int windowId, Inventory inventory, BlockPos pos) {
            super(windowId, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableSalvagingMenu extends SalvagingMenu {
        private PortableSalvagingMenu(int windowId, Inventory inventory, BlockPos pos) {
            super(windowId, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    /**
     * Built with a level access at the player's position instead of a virtual position.
     */
    private static final class PortableGemCuttingMenu extends GemCuttingMenu {
        private PortableGemCuttingMenu(int windowId, Inventory inventory, ContainerLevelAccess access) {
            super(windowId, inventory, access);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableAugmentingMenu extends AugmentingMenu {
        private PortableAugmentingMenu(int windowId, Inventory inventory, BlockPos pos) {
            super(windowId, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }
}
