// Stand-in for the Aether's packet that opens the sun altar screen on the client.
package com.aetherteam.aether.network.packet.clientbound;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenSunAltarPacket(Component name, long timeScale) implements CustomPacketPayload {
    public static final Type<OpenSunAltarPacket> TYPE = new Type<>(ResourceLocation.parse("aether:open_sun_altar"));
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenSunAltarPacket> STREAM_CODEC = StreamCodec.of((buf, p) -> {
        buf.writeNbt(p.name.save());
        buf.writeInt((int) p.timeScale);
    }, buf -> new OpenSunAltarPacket(Component.load(buf.readNbt()), buf.readInt()));

    @Override
    public Type<OpenSunAltarPacket> type() {
        return TYPE;
    }

    public static void execute(OpenSunAltarPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> Minecraft.getInstance().setScreen(new Screen(packet.name)));
    }
}
