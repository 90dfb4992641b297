// Stand-in: the Aether's packet opening the sun altar screen on the client.
package com.aetherteam.aether.network.packet.clientbound;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record OpenSunAltarPacket(Component name, long timeScale) implements CustomPacketPayload {
	public static final Type<OpenSunAltarPacket> TYPE = new Type<>(net.minecraft.resources.ResourceLocation.parse("aether:open_sun_altar"));
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenSunAltarPacket> STREAM_CODEC = StreamCodec.of((buf, p) -> {
		buf.writeNbt(p.name.save());
		buf.writeInt((int) p.timeScale);
	}, buf -> new OpenSunAltarPacket(Component.load(buf.readNbt()), buf.readInt()));
	@Override public Type<OpenSunAltarPacket> type() { return TYPE; }
	public static void execute(OpenSunAltarPacket packet, net.neoforged.neoforge.network.handling.IPayloadContext context) {
		context.enqueueWork(() -> Minecraft.getInstance().setScreen(new net.minecraft.client.gui.screens.Screen(packet.name)));
	}
}
