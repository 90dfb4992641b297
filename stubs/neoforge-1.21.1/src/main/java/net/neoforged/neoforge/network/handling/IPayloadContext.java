// Stand-in: NeoForge's payload context.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
	net.minecraft.world.entity.player.Player player();
	default void enqueueWork(Runnable work) { work.run(); }
}
