/*
 * The mod's payloads, each sent through the loader's payload registration and a byte buffer: the server's sync
 * of a player's stored entries to that player's client, and the client's request to open or retrieve one.
 */
package com.melrotro.network;

import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsActions;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.WorkstationType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class PortableWorkstationsNetwork {
    private PortableWorkstationsNetwork() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
                .playToClient(SyncPayload.TYPE, SyncPayload.CODEC, (payload, context) -> context.enqueueWork(() -> PortableWorkstationsClientState.apply(payload.entries())))
                .playToServer(ActionPayload.TYPE, ActionPayload.CODEC, (payload, context) -> context.enqueueWork(
                        () -> PortableWorkstationsActions.handleRequest((ServerPlayer) context.player(), payload.typeId(), payload.retrieve())));
    }

    public static void requestAction(WorkstationType type, boolean retrieve) {
        PacketDistributor.sendToServer(new ActionPayload(type.id(), retrieve));
    }

    public static void sync(ServerPlayer player) {
        List<SyncEntry> entries = new ArrayList<>();
        for (PortableWorkstationsData.WorkstationEntry entry : player.getData(PortableWorkstationsCapability.DATA).entries()) {
            ItemStack stack = entry.displayStack().copy();
            // Backed types carry their current tile state: the client rebuilds its virtual tiles from it.
            if (entry.type().isBlockEntityBacked()) {
                stack.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(entry.blockEntityData()));
            }
            entries.add(new SyncEntry(entry.type().id(), stack));
        }
        PacketDistributor.sendToPlayer(player, new SyncPayload(entries));
    }

    public record SyncEntry(String type, ItemStack stack) {
    }

    public record SyncPayload(List<SyncEntry> entries) implements CustomPacketPayload {
        public static final Type<SyncPayload> TYPE = new Type<>(ResourceLocation.parse("melrotro:sync"));
        public static final StreamCodec<RegistryFriendlyByteBuf, SyncPayload> CODEC = StreamCodec.of((buf, payload) -> {
            buf.writeInt(payload.entries.size());
            for (SyncEntry entry : payload.entries) {
                buf.writeUtf(entry.type());
                ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, entry.stack());
            }
        }, buf -> {
            List<SyncEntry> entries = new ArrayList<>();
            for (int n = buf.readInt(); n > 0; n--) {
                entries.add(new SyncEntry(buf.readUtf(), ItemStack.OPTIONAL_STREAM_CODEC.decode(buf)));
            }
            return new SyncPayload(entries);
        });

        @Override
        public Type<SyncPayload> type() {
            return TYPE;
        }
    }

    public record ActionPayload(String typeId, boolean retrieve) implements CustomPacketPayload {
        public static final Type<ActionPayload> TYPE = new Type<>(ResourceLocation.parse("melrotro:action"));
        public static final StreamCodec<RegistryFriendlyByteBuf, ActionPayload> CODEC = StreamCodec.of((buf, payload) -> {
            buf.writeUtf(payload.typeId);
            buf.writeBoolean(payload.retrieve);
        }, buf -> new ActionPayload(buf.readUtf(), buf.readBoolean()));

        @Override
        public Type<ActionPayload> type() {
            return TYPE;
        }
    }
}
