/*
 * The client's copy of the stored entries, replaced by each sync from the server: entries whose type id is
 * known and matches their stack are kept for the wheel, and the block-entity-backed ones become the virtual
 * tiles' client stacks, which client menus at virtual positions rebuild their tile from.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsVirtualTiles;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class PortableWorkstationsClientState {
    private static List<ClientEntry> entries = List.of();

    private PortableWorkstationsClientState() {
    }

    public static void apply(List<PortableWorkstationsNetwork.SyncEntry> syncedEntries) {
        PortableWorkstationsVirtualTiles.clearClientStacks();
        List<ClientEntry> next = new ArrayList<>();
        for (PortableWorkstationsNetwork.SyncEntry syncedEntry : syncedEntries) {
            WorkstationType type = WorkstationType.byId(syncedEntry.type());
            if (type != null && type.matches(syncedEntry.stack())) {
                next.add(new ClientEntry(type, syncedEntry.stack()));
                PortableWorkstationsVirtualTiles.setClientStack(type, syncedEntry.stack());
            }
        }
        entries = List.copyOf(next);
    }

    public static List<ClientEntry> entries() {
        return entries;
    }

    public record ClientEntry(WorkstationType type, ItemStack stack) {
    }
}
