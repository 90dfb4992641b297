// Stand-in: NeoForge's game event bus holder.
package net.neoforged.neoforge.common;

public final class NeoForge {
	public static final net.neoforged.bus.api.IEventBus EVENT_BUS = net.neoforged.bus.api.BusBuilder.builder().build();
}
