// Stand-in: NeoForge's payload context: the receiving side's player; work runs at once on the one game thread.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
	net.minecraft.world.entity.player.Player player();
	default void enqueueWork(Runnable work) { work.run(); }
}
