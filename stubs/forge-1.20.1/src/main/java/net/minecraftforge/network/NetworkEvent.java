// Stand-in for Forge's NetworkEvent.Context
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public final class NetworkEvent {
    public record Context(ServerPlayer getSender) {
        /**
         * Runs inline; Forge queues it.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { }
    }
}
