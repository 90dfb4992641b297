/*
 * Lets Aether altars, freezers and incubators be used from an item by keeping a block entity on
 * each PortableWorkstationsData entry. Each entity is built at BlockPos.ZERO and bound to the
 * player's server level. Entities come from an item stack or a saved tag, or are created lazily by
 * ensureEntity. tick advances them using the player's position as their block position, and open
 * shows them in the Aether's own menus. writeToStack and saveEntity turn their state back into
 * item components or a tag, and writeToStack stores nothing once the entity is idle. The sun altar
 * has no entity: opening it runs permission and dimension checks and then sends the client a
 * packet.
 */
package com.melrotro.common;

import com.aetherteam.aether.AetherConfig;
import com.aetherteam.aether.attachment.AetherDataAttachments;
import com.aetherteam.aether.attachment.AetherTimeAttachment;
import com.aetherteam.aether.blockentity.AbstractAetherFurnaceBlockEntity;
import com.aetherteam.aether.blockentity.AltarBlockEntity;
import com.aetherteam.aether.blockentity.FreezerBlockEntity;
import com.aetherteam.aether.blockentity.IncubatorBlockEntity;
import com.aetherteam.aether.command.SunAltarWhitelist;
import com.aetherteam.aether.data.resources.registries.AetherDimensions;
import com.aetherteam.aether.inventory.menu.AltarMenu;
import com.aetherteam.aether.inventory.menu.FreezerMenu;
import com.aetherteam.aether.inventory.menu.IncubatorMenu;
import com.aetherteam.aether.network.packet.clientbound.OpenSunAltarPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.commands.Commands;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.PacketDistributor;

public final class PortableWorkstationsAether {
    private PortableWorkstationsAether() {
    }

    /**
     * Returns null for any type other than altar, freezer or incubator. Saved block entity data is
     * loaded first from a copy of the tag. A CONTAINER component, if present, is applied
     * afterwards, so its items win over any items in that tag.
     */
    public static Object createFromStack(WorkstationType type, ItemStack source, ServerLevel level) {
        BlockEntity entity = createEmptyEntity(type);
        if (entity == null) {
            return null;
        }
        entity.setLevel(level);
        CustomData blockEntityData = source.get(DataComponents.BLOCK_ENTITY_DATA);
        if (blockEntityData != null && !blockEntityData.isEmpty()) {
            entity.loadWithComponents(blockEntityData.copyTag(), level.registryAccess());
        }
        if (source.has(DataComponents.CONTAINER)) {
            entity.applyComponentsFromItemStack(source);
        }
        return entity;
    }

    /**
     * Unlike createFromStack, this sets no level; ensureEntity, tick and open call setLevel before
     * use. A null or empty tag yields a fresh, empty entity.
     */
    public static Object createFromTag(WorkstationType type, CompoundTag tag, HolderLookup.Provider provider) {
        BlockEntity entity = createEmptyEntity(type);
        if (entity == null) {
            return null;
        }
        if (tag != null && !tag.isEmpty()) {
            entity.loadWithComponents(tag, provider);
        }
        return entity;
    }

    /**
     * Anything that is not a block entity, including null, saves as an empty tag.
     */
    public static CompoundTag saveEntity(Object entity, HolderLookup.Provider provider) {
        if (entity instanceof BlockEntity blockEntity) {
            return blockEntity.saveWithoutMetadata(provider);
        }
        return new CompoundTag();
    }

    public static void writeToStack(WorkstationType type, Object entity, ItemStack result, ServerLevel level) {
        // The custom name is read before the components are cleared, so it can be put back later.
        Component customName = result.get(DataComponents.CUSTOM_NAME);
        // Both components are removed first, so an idle entity, or a value that is not a block
        // entity, leaves the stack with no stored state.
        result.remove(DataComponents.BLOCK_ENTITY_DATA);
        result.remove(DataComponents.CONTAINER);

        if (entity instanceof BlockEntity blockEntity) {
            blockEntity.setLevel(level);
            if (!hasPersistentState(blockEntity)) {
                return;
            }
            blockEntity.saveToItem(result, level.registryAccess());
            // Restores the captured name when saveToItem left the stack without one.
            if (customName != null && !result.has(DataComponents.CUSTOM_NAME)) {
                result.set(DataComponents.CUSTOM_NAME, customName);
            }
        }
    }

    /**
     * Only Aether ticking types are processed. Each entry's entity is fetched or built, then the
     * Aether server tick runs with the player's block position and the type's default block state.
     * Idle entities are skipped.
     */
    public static void tick(ServerPlayer player, PortableWorkstationsData data) {
        ServerLevel level = player.serverLevel();
        BlockPos playerPos = player.blockPosition();
        for (PortableWorkstationsData.WorkstationEntry entry : data.entries()) {
            WorkstationType type = entry.type();
            if (!type.isAetherTicking()) {
                continue;
            }
            BlockEntity entity = ensureEntity(entry, level);
            if (entity == null) {
                continue;
            }
            // Re-bound on every call, since an entity from createFromTag has no level and the
            // player's level can change.
            entity.setLevel(level);
            BlockState defaultState = type.defaultBlock().defaultBlockState();
            if (entity instanceof PortableAltarBlockEntity altar) {
                if (shouldTickFurnace(altar)) {
                    AbstractAetherFurnaceBlockEntity.serverTick(level, playerPos, defaultState, altar);
                }
            } else if (entity instanceof PortableFreezerBlockEntity freezer) {
                if (shouldTickFurnace(freezer)) {
                    AbstractAetherFurnaceBlockEntity.serverTick(level, playerPos, defaultState, freezer);
                }
            } else if (entity instanceof PortableIncubatorBlockEntity incubator) {
                // The incubator's getBlockPos returns this stored position, so it follows the
                // player on every tick. The player is handed over before the Aether tick runs.
                incubator.setPortablePos(playerPos);
                incubator.setPlayer(player);
                if (shouldTickIncubator(incubator)) {
                    IncubatorBlockEntity.serverTick(level, playerPos, defaultState, incubator);
                }
            }
        }
    }

    /**
     * The sun altar returns before any entity is made. Other types reuse the entry's entity, so
     * the menu shows the same state that tick advances; a type without an entity opens nothing.
     */
    public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
        ServerLevel level = player.serverLevel();
        if (type == WorkstationType.AETHER_SUN_ALTAR) {
            openSunAltar(player, entry);
            return;
        }

        BlockEntity entity = ensureEntity(entry, level);
        if (entity == null) {
            return;
        }
        entity.setLevel(level);

        Component title = resolveTitle(entry, type);
        if (entity instanceof PortableAltarBlockEntity altar) {
            // Each menu is backed by the entity and its ContainerData, so slots and progress read
            // from the live object. stillValid always returns true, so a distance check against
            // BlockPos.ZERO cannot close the menu.
            player.openMenu(new SimpleMenuProvider((id, inventory, ignored) -> new AltarMenu(id, inventory, altar, altar.portableDataAccess()), title));
        } else if (entity instanceof PortableFreezerBlockEntity freezer) {
            player.openMenu(new SimpleMenuProvider((id, inventory, ignored) -> new FreezerMenu(id, inventory, freezer, freezer.portableDataAccess()), title));
        } else if (entity instanceof PortableIncubatorBlockEntity incubator) {
            incubator.setPortablePos(player.blockPosition());
            incubator.setPlayer(player);
            player.openMenu(new SimpleMenuProvider((id, inventory, ignored) -> new IncubatorMenu(id, inventory, incubator, incubator.portableDataAccess()), title));
        }
    }

    /**
     * Checks run in a fixed order: the whitelist, then the dimension, then eternal day. Permission
     * level 4 or a whitelisted profile passes the whitelist. The first failure shows its message
     * on the action bar and stops. On success only a packet is sent and no server menu is opened.
     */
    private static void openSunAltar(ServerPlayer player, PortableWorkstationsData.WorkstationEntry entry) {
        ServerLevel level = player.serverLevel();
        if (AetherConfig.SERVER.sun_altar_whitelist.get()
                && !player.hasPermissions(Commands.LEVEL_OWNERS)
                && !SunAltarWhitelist.INSTANCE.isWhiteListed(player.getGameProfile())) {
            player.displayClientMessage(Component.translatable("aether.sun_altar.no_permission"), true);
            return;
        }
        if (!canControlDimension(level)) {
            player.displayClientMessage(Component.translatable("aether.sun_altar.no_power"), true);
            return;
        }
        if (level.hasData(AetherDataAttachments.AETHER_TIME)
                && level.getData(AetherDataAttachments.AETHER_TIME).isEternalDay()) {
            player.displayClientMessage(Component.translatable("aether.sun_altar.in_control"), true);
            return;
        }

        Component title = entry.displayStack().has(DataComponents.CUSTOM_NAME)
                ? entry.displayStack().getHoverName()
                : Component.translatable("menu.aether.sun_altar");
        PacketDistributor.sendToPlayer(player, new OpenSunAltarPacket(title, AetherTimeAttachment.getTicksPerDay()));
    }

    /**
     * With time sync on, the overworld and the Aether always qualify as well as listed dimensions;
     * with it off only the list counts. Example: in the overworld with an empty list, sync on
     * gives true and sync off gives false.
     */
    private static boolean canControlDimension(ServerLevel level) {
        boolean inConfig = AetherConfig.SERVER.sun_altar_dimensions.get().contains(level.dimension().location().toString());
        if (AetherConfig.SERVER.sync_aether_time.get()) {
            return level.dimension() == Level.OVERWORLD
                    || level.dimension() == AetherDimensions.AETHER_LEVEL
                    || inConfig;
        }
        return inConfig;
    }

    /**
     * Reuses the entry's cached entity if there is one. Otherwise it builds one, loads the saved
     * tag and clears that tag, so the live entity alone holds the state from then on, and caches
     * the entity on the entry. Returns null for types createEmptyEntity does not build.
     */
    private static BlockEntity ensureEntity(PortableWorkstationsData.WorkstationEntry entry, ServerLevel level) {
        if (entry.aetherBlockEntity() instanceof BlockEntity existing) {
            return existing;
        }

        BlockEntity created = createEmptyEntity(entry.type());
        if (created == null) {
            return null;
        }
        created.setLevel(level);
        if (entry.aetherTag() != null && !entry.aetherTag().isEmpty()) {
            created.loadWithComponents(entry.aetherTag(), level.registryAccess());
            entry.setAetherTag(null);
        }
        entry.setAetherBlockEntity(created);
        return created;
    }

    /**
     * Every type but altar, freezer and incubator, the sun altar included, gives null.
     */
    private static BlockEntity createEmptyEntity(WorkstationType type) {
        BlockState state = type.defaultBlock().defaultBlockState();
        return switch (type) {
            case AETHER_ALTAR -> new PortableAltarBlockEntity(BlockPos.ZERO, state);
            case AETHER_FREEZER -> new PortableFreezerBlockEntity(BlockPos.ZERO, state);
            case AETHER_INCUBATOR -> new PortableIncubatorBlockEntity(BlockPos.ZERO, state);
            default -> null;
        };
    }

    /**
     * A custom item name wins. Otherwise each Aether type gets its menu translation key, and any
     * other type falls back to the hover name.
     */
    private static Component resolveTitle(PortableWorkstationsData.WorkstationEntry entry, WorkstationType type) {
        return entry.displayStack().has(DataComponents.CUSTOM_NAME)
                ? entry.displayStack().getHoverName()
                : switch (type) {
                    case AETHER_ALTAR -> Component.translatable("menu.aether.altar");
                    case AETHER_FREEZER -> Component.translatable("menu.aether.freezer");
                    case AETHER_INCUBATOR -> Component.translatable("menu.aether.incubator");
                    default -> entry.displayStack().getHoverName();
                };
    }

    /**
     * True when slot 0 or 1 holds an item or data field 0 or 2 is above zero. Slot 2 is not
     * checked, so a furnace holding only output is not ticked, yet it is still saved.
     */
    private static boolean shouldTickFurnace(PortableAetherFurnaceAccess furnace) {
        AbstractAetherFurnaceBlockEntity entity = furnace.furnaceEntity();
        return !entity.getItem(0).isEmpty()
                || !entity.getItem(1).isEmpty()
                || furnace.portableDataAccess().get(0) > 0
                || furnace.portableDataAccess().get(2) > 0;
    }

    private static boolean shouldTickIncubator(PortableIncubatorBlockEntity incubator) {
        return !incubator.getItem(0).isEmpty()
                || !incubator.getItem(1).isEmpty()
                || incubator.portableDataAccess().get(0) > 0
                || incubator.portableDataAccess().get(2) > 0;
    }

    /**
     * Decides whether writeToStack stores anything. Altar and freezer count slots 0 to 2, so
     * waiting output is kept. The incubator repeats shouldTickIncubator's test, and any other
     * entity returns false.
     */
    private static boolean hasPersistentState(BlockEntity entity) {
        if (entity instanceof PortableAetherFurnaceAccess furnace) {
            AbstractAetherFurnaceBlockEntity be = furnace.furnaceEntity();
            return !be.getItem(0).isEmpty()
                    || !be.getItem(1).isEmpty()
                    || !be.getItem(2).isEmpty()
                    || furnace.portableDataAccess().get(0) > 0
                    || furnace.portableDataAccess().get(2) > 0;
        }
        if (entity instanceof PortableIncubatorBlockEntity incubator) {
            return !incubator.getItem(0).isEmpty()
                    || !incubator.getItem(1).isEmpty()
                    || incubator.portableDataAccess().get(0) > 0
                    || incubator.portableDataAccess().get(2) > 0;
        }
        return false;
    }

    /**
     * Lets tick and hasPersistentState treat altar and freezer alike and reach their dataAccess
     * through one type.
     */
    private interface PortableAetherFurnaceAccess {
        AbstractAetherFurnaceBlockEntity furnaceEntity();

        ContainerData portableDataAccess();
    }

    /**
     * stillValid always passes, and setChanged does nothing, so edits never reach the level at
     * BlockPos.ZERO. State is kept through writeToStack and saveEntity instead.
     */
    private static final class PortableAltarBlockEntity extends AltarBlockEntity implements PortableAetherMarker, PortableAetherFurnaceAccess {
        private PortableAltarBlockEntity(BlockPos pos, BlockState state) {
            super(pos, state);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }

        @Override
        public void setChanged() {
        }

        @Override
        public AbstractAetherFurnaceBlockEntity furnaceEntity() {
            return this;
        }

        @Override
        public ContainerData portableDataAccess() {
            return this.dataAccess;
        }
    }

    /**
     * Same as the portable altar, for the freezer.
     */
    private static final class PortableFreezerBlockEntity extends FreezerBlockEntity implements PortableAetherMarker, PortableAetherFurnaceAccess {
        private PortableFreezerBlockEntity(BlockPos pos, BlockState state) {
            super(pos, state);
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }

        @Override
        public void setChanged() {
        }

        @Override
        public AbstractAetherFurnaceBlockEntity furnaceEntity() {
            return this;
        }

        @Override
        public ContainerData portableDataAccess() {
            return this.dataAccess;
        }
    }

    /**
     * Reports portablePos as its block position. portablePos starts at BlockPos.ZERO until tick or
     * open moves it to the player.
     */
    private static final class PortableIncubatorBlockEntity extends IncubatorBlockEntity implements PortableAetherMarker {
        private BlockPos portablePos = BlockPos.ZERO;

        private PortableIncubatorBlockEntity(BlockPos pos, BlockState state) {
            super(pos, state);
        }

        private void setPortablePos(BlockPos pos) {
            this.portablePos = pos;
        }

        @Override
        public BlockPos getBlockPos() {
            return this.portablePos;
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }

        @Override
        public void setChanged() {
        }

        private ContainerData portableDataAccess() {
            return this.dataAccess;
        }
    }
}
