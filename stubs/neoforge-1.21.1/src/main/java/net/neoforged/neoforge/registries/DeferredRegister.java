// Stand-in: NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String namespace;
	private final List<Runnable> entries = new ArrayList<>();
	private DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
	// The holder answers once the entry is registered.
	@SuppressWarnings("unchecked")
	public <I extends T> Supplier<I> register(String name, Supplier<I> supplier) {
		Object[] value = new Object[1];
		entries.add(() -> value[0] = registry.register(namespace + ":" + name, supplier.get()));
		return () -> (I) Objects.requireNonNull(value[0], "not registered yet");
	}
	public void register(net.neoforged.bus.api.IEventBus modBus) { modBus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
}
