// Stand-in: NeoForge's key mapping registration.
package net.neoforged.neoforge.client.event;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
	public void register(net.minecraft.client.KeyMapping mapping) { net.minecraft.client.KeyMapping.ALL.add(mapping); }
}
