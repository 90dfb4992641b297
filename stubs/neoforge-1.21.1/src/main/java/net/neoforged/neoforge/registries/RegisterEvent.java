// Stand-in: NeoForge's registration event, posted once on the mod bus.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
}
