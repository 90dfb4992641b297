/*
 * Creates block entities that exist only in memory for portable workstations. Each one is tied to
 * a reserved position at y -65 and z 0, where the x value identifies the type. On the server,
 * createVirtualTile fills a new tile from saved NBT, and withVirtualTile parks a tile on the
 * current thread while an action runs, so consumeVirtualTile can hand it over once. On the client,
 * consumeVirtualTile instead rebuilds the tile from the block entity data of a stack stored by
 * setClientStack. When a menu closes or a tile changes, the tile's full state is written into the
 * player's entry and synced. virtualPosition and typeAtVirtualPosition are inverse tables and must
 * be kept in step.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsVirtualTiles {
    /**
     * Per-thread handoff slot. It is emptied when withVirtualTile finishes or when
     * consumeVirtualTile takes the tile, whichever happens first.
     */
    private static final ThreadLocal<BlockEntity> VIRTUAL_TILE = new ThreadLocal<>();
    /**
     * Client-side copies of each block-entity-backed type's stack, each with a count of one, used
     * as the source of tile data on that side.
     */
    private static final Map<WorkstationType, ItemStack> CLIENT_STACKS = new EnumMap<>(WorkstationType.class);

    private PortableWorkstationsVirtualTiles() {
    }

    /**
     * The finally block clears the slot even if the action throws, so a later unrelated consume
     * cannot pick up this tile. The action's return value is passed through.
     */
    public static <T> T withVirtualTile(BlockEntity tile, Supplier<T> action) {
        VIRTUAL_TILE.set(tile);
        try {
            return action.get();
        } finally {
            VIRTUAL_TILE.remove();
        }
    }

    /**
     * Returns null when the type's block is not an EntityBlock. An unregistered id resolves to the
     * registry default (air), so it also ends here. Null is also returned when the block builds no
     * tile.
     */
    public static BlockEntity createVirtualTile(WorkstationType type, BlockPos pos, Level level, CompoundTag blockEntityData) {
        Block block = type.defaultBlock();
        if (block instanceof EntityBlock entityBlock) {
            BlockEntity tile = entityBlock.newBlockEntity(pos, block.defaultBlockState());
            if (tile == null) {
                return null;
            }
            // The level is attached before loading. notifyTileChanged later acts only on tiles
            // whose level is a ServerLevel.
            tile.setLevel(level);
            // A null or empty tag leaves the tile at its constructed defaults.
            if (blockEntityData != null && !blockEntityData.isEmpty()) {
                tile.loadWithComponents(blockEntityData, level.registryAccess());
            }
            return tile;
        }
        return null;
    }

    /**
     * A parked tile wins regardless of the position passed in. Without one, the server gets null.
     * The client maps the position to a type and builds a tile from the stored stack.
     */
    public static BlockEntity consumeVirtualTile(BlockPos pos, Level level) {
        BlockEntity tile = VIRTUAL_TILE.get();
        if (tile != null) {
            VIRTUAL_TILE.remove();
            return tile;
        }
        if (!level.isClientSide) {
            return null;
        }

        WorkstationType type = typeAtVirtualPosition(pos);
        if (type == null) {
            return null;
        }
        ItemStack stack = CLIENT_STACKS.get(type);
        CompoundTag data = null;
        // The data stays null when no stack is stored, the stack is empty, or it has no block
        // entity data, and that case gives a fresh tile.
        if (stack != null && !stack.isEmpty()) {
            CustomData customData = stack.get(DataComponents.BLOCK_ENTITY_DATA);
            if (customData != null && !customData.isEmpty()) {
                // Loading from a copied tag leaves the stored stack's component untouched.
                data = customData.copyTag();
            }
        }
        return createVirtualTile(type, pos, level, data);
    }

    public static boolean isVirtualPosition(BlockPos pos) {
        return typeAtVirtualPosition(pos) != null;
    }

    public static WorkstationType virtualType(BlockPos pos) {
        return typeAtVirtualPosition(pos);
    }

    // Virtual block-entity positions sit below the world's build limit so they never collide with real blocks.
    public static BlockPos virtualPosition(WorkstationType type) {
        return switch (type) {
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE -> new BlockPos(-1, -65, 0);
            case APOTHEOSIS_REFORGING_TABLE -> new BlockPos(-2, -65, 0);
            case APOTHEOSIS_SALVAGING_TABLE -> new BlockPos(-3, -65, 0);
            case APOTHEOSIS_GEM_CUTTING_TABLE -> new BlockPos(-4, -65, 0);
            case APOTHEOSIS_AUGMENTING_TABLE -> new BlockPos(-5, -65, 0);
            case APOTHEOSIS_GEM_CASE -> new BlockPos(-6, -65, 0);
            case APOTHEOSIS_ENDER_GEM_CASE -> new BlockPos(-7, -65, 0);
            case APOTHIC_ENCHANTING_LIBRARY -> new BlockPos(-8, -65, 0);
            case APOTHIC_ENCHANTING_ENDER_LIBRARY -> new BlockPos(-9, -65, 0);
            case IRONS_SPELLBOOKS_SCROLL_FORGE -> new BlockPos(-40, -65, 0);
            // Every other type gets null and so has no virtual position.
            default -> null;
        };
    }

    private static WorkstationType typeAtVirtualPosition(BlockPos pos) {
        // Rejects anything off the reserved row before the x lookup. For example, (-40, -65, 0)
        // maps to the scroll forge, while (-40, -64, 0) gives null.
        if (pos == null || pos.getY() != -65 || pos.getZ() != 0) {
            return null;
        }
        return switch (pos.getX()) {
            case -1 -> WorkstationType.APOTHEOSIS_SIMPLE_REFORGING_TABLE;
            case -2 -> WorkstationType.APOTHEOSIS_REFORGING_TABLE;
            case -3 -> WorkstationType.APOTHEOSIS_SALVAGING_TABLE;
            case -4 -> WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE;
            case -5 -> WorkstationType.APOTHEOSIS_AUGMENTING_TABLE;
            case -6 -> WorkstationType.APOTHEOSIS_GEM_CASE;
            case -7 -> WorkstationType.APOTHEOSIS_ENDER_GEM_CASE;
            case -8 -> WorkstationType.APOTHIC_ENCHANTING_LIBRARY;
            case -9 -> WorkstationType.APOTHIC_ENCHANTING_ENDER_LIBRARY;
            case -40 -> WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE;
            default -> null;
        };
    }

    public static void clearClientStacks() {
        CLIENT_STACKS.clear();
    }

    public static void setClientStack(WorkstationType type, ItemStack stack) {
        // Stacks for types without block entity state are ignored, so the map only ever holds
        // backed types.
        if (type.isBlockEntityBacked()) {
            // A count-one copy keeps the stored stack independent of the caller's stack.
            CLIENT_STACKS.put(type, stack.copyWithCount(1));
        }
    }

    public static ItemStack clientStack(WorkstationType type) {
        return CLIENT_STACKS.getOrDefault(type, ItemStack.EMPTY);
    }

    /**
     * The menu must expose its position and tile through PortableWorkstationsMenuAccess. Only
     * block-entity-backed types at a reserved position are saved, and a null tile is skipped.
     */
    public static void onContainerClosed(ServerPlayer player, AbstractContainerMenu menu) {
        if (!(menu instanceof PortableWorkstationsMenuAccess access)) {
            return;
        }

        WorkstationType type = typeAtVirtualPosition(access.portableWorkstations$getPos());
        if (type == null || !type.isBlockEntityBacked()) {
            return;
        }

        BlockEntity tile = access.portableWorkstations$getTile();
        if (tile != null) {
            saveTileToPlayer(player, type, tile);
        }
    }

    /**
     * Client-side tiles and tiles at non-reserved positions are ignored. Every player in the
     * tile's level whose open menu holds this exact tile instance gets the new state saved and
     * synced.
     */
    public static void notifyTileChanged(BlockEntity tile) {
        if (tile == null || !(tile.getLevel() instanceof ServerLevel level)) {
            return;
        }
        WorkstationType type = typeAtVirtualPosition(tile.getBlockPos());
        if (type == null) {
            return;
        }
        for (ServerPlayer player : level.players()) {
            if (player.containerMenu instanceof PortableWorkstationsMenuAccess access && access.portableWorkstations$getTile() == tile) {
                saveTileToPlayer(player, type, tile);
            }
        }
    }

    /**
     * With no entry for the type, nothing is saved or synced. Otherwise the tile's full state
     * replaces the entry's stored tag.
     */
    private static void saveTileToPlayer(ServerPlayer player, WorkstationType type, BlockEntity tile) {
        PortableWorkstationsData data = player.getData(PortableWorkstationsCapability.DATA);
        PortableWorkstationsData.WorkstationEntry entry = data.entry(type);
        if (entry == null) {
            return;
        }
        entry.setBlockEntityData(tile.saveWithoutMetadata(player.serverLevel().registryAccess()));
        PortableWorkstationsNetwork.sync(player);
    }
}
