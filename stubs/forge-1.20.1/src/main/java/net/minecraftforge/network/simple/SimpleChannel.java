// Stand-in for Forge's SimpleChannel
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }
    private final List<Message<?>> messages = new ArrayList<>();
    /**
     * Indices are list positions, so must run from 0; Forge allows any order.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.add(index, new Message<>(type, encoder, decoder, handler)); }
    public void sendToServer(Object message) { deliver(message, Minecraft.m_91087_().connection()); }
    public void send(PacketDistributor.PacketTarget target, Object message) {
        if (target.target() == Minecraft.m_91087_().connection()) { deliver(message, null); }
    }
    @SuppressWarnings("unchecked")
    private void deliver(Object message, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        for (int index = 0; index < messages.size(); index++) {
            if (messages.get(index).type == message.getClass()) {
                ((Message<Object>) messages.get(index)).encoder.accept(message, buf.writeInt(index));
            }
        }
        FriendlyByteBuf received = new FriendlyByteBuf(buf.array());
        Message<Object> in = (Message<Object>) messages.get(received.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // Handles at once on the calling thread, not on a network thread as in Forge.
        in.handler.accept(in.decoder.apply(received), () -> context);
    }
}
