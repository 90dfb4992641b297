/*
 * Holds the client's copy of the portable workstations sent by the server, and replaces it whole
 * on each sync. apply keeps only entries whose stack is non-empty and whose type id resolves,
 * matches the stack and is not blacklisted. It stores each of these as a one-item copy and clamps
 * the bookshelf count into 0..MAX_BOOKSHELVES. When Apotheosis is loaded, it clears the remembered
 * library stacks, records the stack of each Apotheosis entry, and then reapplies library state to
 * any open library menu.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsConfig;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

public final class PortableWorkstationsClientState {
    private static List<ClientEntry> entries = List.of();
    private static int bookshelves;

    private PortableWorkstationsClientState() {
    }

    public static void apply(List<PortableWorkstationsNetwork.SyncEntry> syncedEntries, int bookshelfCount) {
        boolean apotheosisLoaded = ModList.get().isLoaded("apotheosis");
        if (apotheosisLoaded) {
            // Clearing before the loop drops the stack of a library that is no longer in the
            // synced list.
            PortableWorkstationsApotheosis.clearClientStacks();
        }

        List<ClientEntry> next = new ArrayList<>();
        for (PortableWorkstationsNetwork.SyncEntry syncedEntry : syncedEntries) {
            WorkstationType type = WorkstationType.byId(syncedEntry.type());
            if (!syncedEntry.stack().m_41619_()
                    && type != null
                    && type.matches(syncedEntry.stack())
                    && !PortableWorkstationsConfig.isBlacklisted(syncedEntry.stack())) {
                next.add(new ClientEntry(type, syncedEntry.stack().m_255036_(1)));
                if (apotheosisLoaded && type.isApotheosis()) {
                    PortableWorkstationsApotheosis.setClientStack(type, syncedEntry.stack());
                }
            }
        }

        // An unmodifiable copy, so a list returned by entries() cannot be changed by its callers.
        entries = List.copyOf(next);
        // A negative count becomes 0, and a count above the maximum is cut to MAX_BOOKSHELVES.
        bookshelves = Math.max(0, Math.min(PortableWorkstationsData.MAX_BOOKSHELVES, bookshelfCount));
        if (apotheosisLoaded) {
            PortableWorkstationsApotheosisClient.applyLibraryState();
        }
    }

    public static List<ClientEntry> entries() {
        return entries;
    }

    public record ClientEntry(WorkstationType type, ItemStack stack) {
    }
}
