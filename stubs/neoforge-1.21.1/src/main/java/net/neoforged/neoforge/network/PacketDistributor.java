// Stand-in for NeoForge's PacketDistributor: a payload is encoded into a buffer, decoded and handled on the other side.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        if (player.clientPlayer != null) {
            deliver(payload, true, player.clientPlayer);
        }
    }

    public static void sendToServer(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        deliver(payload, false, client.getSingleplayerServer().getPlayer(client.player.getUUID()));
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(T payload, boolean toClient, Player receiver) {
        var type = ((CustomPacketPayload) payload).type().id();
        var registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(type);
        if (registration == null || registration.toClient() != toClient) {
            throw new IllegalStateException("No " + (toClient ? "clientbound" : "serverbound") + " payload registered for " + type);
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(receiver.level().registryAccess());
        registration.codec().encode(buf, payload);
        registration.handler().handle(registration.codec().decode(buf), () -> receiver);
    }
}
