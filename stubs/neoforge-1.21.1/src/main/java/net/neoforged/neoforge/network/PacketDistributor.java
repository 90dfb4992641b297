// Stand-in: NeoForge's PacketDistributor: a payload is encoded into a buffer, decoded and handled on the other side.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) {
		if (player.clientPlayer != null) deliver(payload, true, player.clientPlayer);
	}
	public static void sendToServer(CustomPacketPayload payload) {
		Minecraft client = Minecraft.getInstance();
		deliver(payload, false, client.getSingleplayerServer().getPlayer(client.player.getUUID()));
	}
	@SuppressWarnings("unchecked")
	private static <T> void deliver(T payload, boolean toClient, Player receiver) {
		Object type = ((CustomPacketPayload) payload).type().id();
		var registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(type);
		if (registration == null || registration.toClient() != toClient) throw new IllegalStateException("No payload " + type + " registered this way");
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		registration.codec().encode(buf, payload);
		registration.handler().handle(registration.codec().decode(buf), () -> receiver);
	}
}
