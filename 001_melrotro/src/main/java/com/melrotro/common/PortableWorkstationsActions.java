/*
 * The server-side jobs: storing a workstation item used in the air, opening or retrieving an entry when its
 * client asks, ticking the stored furnaces and Aether entities, and saving virtual tiles when a menu closes.
 * Every change is synced to the player's client.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class PortableWorkstationsActions {
    private PortableWorkstationsActions() {
    }

    /**
     * One item of a known, available type that is not stored yet is used up. The Aether ticking types build
     * their entity from the stack; every other type keeps the stack's block entity data.
     */
    public static void store(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        WorkstationType type = WorkstationType.fromStack(stack);
        if (!(event.getEntity() instanceof ServerPlayer player) || type == null || !type.isAvailable()) {
            return;
        }
        PortableWorkstationsData data = player.getData(PortableWorkstationsCapability.DATA);
        if (data.entry(type) != null) {
            return;
        }
        PortableWorkstationsData.WorkstationEntry entry = data.add(type, stack);
        if (type.isAetherTicking()) {
            entry.setAetherBlockEntity(PortableWorkstationsAether.createFromStack(type, stack, player.serverLevel()));
        } else if (stack.has(DataComponents.BLOCK_ENTITY_DATA)) {
            entry.setBlockEntityData(stack.get(DataComponents.BLOCK_ENTITY_DATA).copyTag());
        }
        stack.shrink(1);
        event.setCanceled(true);
        PortableWorkstationsNetwork.sync(player);
    }

    // The server half of PortableWorkstationsNetwork.requestAction; a type that is not stored does nothing.
    public static void handleRequest(ServerPlayer player, String typeId, boolean retrieve) {
        WorkstationType type = WorkstationType.byId(typeId);
        PortableWorkstationsData data = player.getData(PortableWorkstationsCapability.DATA);
        PortableWorkstationsData.WorkstationEntry entry = type == null ? null : data.entry(type);
        if (entry == null) {
            return;
        }
        if (retrieve) {
            retrieve(player, data, entry);
        } else if (type.isAether()) {
            PortableWorkstationsAether.open(player, type, entry);
        } else if (type.isApotheosisCore()) {
            PortableWorkstationsApotheosis.open(player, type, entry);
        } else if (type.isApothicEnchanting()) {
            PortableWorkstationsApothicEnchanting.open(player, type, entry);
        } else if (type.isIronsSpellbooks()) {
            PortableWorkstationsIronsSpellbooks.open(player, type, entry);
        } else {
            PortableWorkstationsVanilla.open(player, entry);
        }
    }

    /**
     * The kept stack goes back carrying its state: the Aether entity written by writeToStack, else the kept
     * (or live) block entity data. A one-item stack that does not fit in the inventory stays stored.
     */
    private static void retrieve(ServerPlayer player, PortableWorkstationsData data, PortableWorkstationsData.WorkstationEntry entry) {
        WorkstationType type = entry.type();
        ItemStack result = entry.displayStack().copy();
        if (type.isAetherTicking()) {
            PortableWorkstationsAether.writeToStack(type, entry.aetherBlockEntity(), result, player.serverLevel());
        } else {
            CompoundTag kept = entry.blockEntity() != null ? entry.blockEntity().saveWithoutMetadata(player.serverLevel().registryAccess()) : entry.blockEntityData();
            result.remove(DataComponents.BLOCK_ENTITY_DATA);
            if (!kept.isEmpty()) {
                result.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(kept));
            }
        }
        if (player.getInventory().add(result)) {
            data.remove(type);
            PortableWorkstationsNetwork.sync(player);
        }
    }

    public static void tick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            PortableWorkstationsData data = player.getData(PortableWorkstationsCapability.DATA);
            PortableWorkstationsAether.tick(player, data);
            PortableWorkstationsVanilla.tick(player, data);
        }
    }

    public static void containerClosed(PlayerContainerEvent.Close event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            PortableWorkstationsVirtualTiles.onContainerClosed(player, event.getContainer());
            PortableWorkstationsIronsSpellbooks.onContainerClosed(player, event.getContainer());
        }
    }
}
