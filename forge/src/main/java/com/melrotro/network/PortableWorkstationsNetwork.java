/*
 * Runs one Forge SimpleChannel with two messages. One goes server to client with the stored
 * entries and bookshelf count; the other goes client to server asking to open or retrieve a
 * workstation. PortableWorkstationsEvents pushes syncs, and the client applies them through
 * PortableWorkstationsClientState. Requests name the type by its id; the server resolves it and
 * calls open or retrieve in the queued work.
 */
package com.melrotro.network;

import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsEvents;
import com.melrotro.common.WorkstationType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class PortableWorkstationsNetwork {
    private static final String VERSION = "1";
    /**
     * Both sides must report the version string "1". The equals checks refuse a peer with a
     * different string.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("melrotro", "main"),
            () -> VERSION, VERSION::equals, VERSION::equals);

    private PortableWorkstationsNetwork() {
    }

    public static void register() {
        // The discriminators 0 and 1 identify each message on the wire, so both ends must register
        // the same messages under the same ids.
        CHANNEL.registerMessage(0, SyncMessage.class, SyncMessage::encode, SyncMessage::decode, SyncMessage::handle);
        CHANNEL.registerMessage(1, ActionMessage.class, ActionMessage::encode, ActionMessage::decode, ActionMessage::handle);
    }

    // Sends the player's stored entries and bookshelf count to their client
    public static void sync(ServerPlayer player) {
        // Does nothing if the player lacks the capability. Entries are listed in storage order,
        // each reduced to its type id and display stack.
        player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new SyncMessage(data.entries().stream().map(entry -> new SyncEntry(entry.type().id(), entry.displayStack())).toList(),
                        data.bookshelves())));
    }

    // Asks the server to open the stored workstation, or to hand it back when retrieve is set
    public static void requestAction(WorkstationType type, boolean retrieve) {
        CHANNEL.sendToServer(new ActionMessage(type.id(), retrieve));
    }

    public record SyncEntry(String type, ItemStack stack) {
    }

    private record SyncMessage(List<SyncEntry> entries, int bookshelves) {
        void encode(FriendlyByteBuf buf) {
            // Layout is a count, then a type-id string and a stack for each entry, then the
            // bookshelf count. decode reads them back in the same order.
            buf.writeInt(entries.size());
            for (SyncEntry entry : entries) {
                buf.m_130070_(entry.type());
                buf.m_130055_(entry.stack());
            }
            buf.writeInt(bookshelves);
        }

        static SyncMessage decode(FriendlyByteBuf buf) {
            List<SyncEntry> entries = new ArrayList<>();
            // Counts down from the read count, so a count of zero or less yields an empty list.
            for (int i = buf.readInt(); i > 0; i--) {
                entries.add(new SyncEntry(buf.m_130277_(), buf.m_130267_()));
            }
            return new SyncMessage(entries, buf.readInt());
        }

        void handle(Supplier<NetworkEvent.Context> context) {
            // The state change is queued as work rather than run in the handler itself, and the
            // packet is marked handled at once.
            context.get().enqueueWork(() -> PortableWorkstationsClientState.apply(entries, bookshelves));
            context.get().setPacketHandled(true);
        }
    }

    private record ActionMessage(String type, boolean retrieve) {
        void encode(FriendlyByteBuf buf) {
            buf.m_130070_(type);
            buf.writeBoolean(retrieve);
        }

        static ActionMessage decode(FriendlyByteBuf buf) {
            return new ActionMessage(buf.m_130277_(), buf.readBoolean());
        }

        void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> {
                // The request is dropped when there is no sending player or the type id is
                // unknown.
                ServerPlayer player = context.get().getSender();
                WorkstationType workstation = WorkstationType.byId(type);
                if (player != null && workstation != null) {
                    if (retrieve) {
                        PortableWorkstationsEvents.retrieve(player, workstation);
                    } else {
                        PortableWorkstationsEvents.open(player, workstation);
                    }
                }
            });
            context.get().setPacketHandled(true);
        }
    }
}
