// Stand-in: NeoForge's mod loader: finds the @Mod classes of each mods.toml on the class path by scanning its class files
// with ASM (loading none but those), constructs each once per JVM with the mod bus, then posts the mod-bus events.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import org.objectweb.asm.*;

public final class ModLoader {
	private static IEventBus modBus;
	public static synchronized void load() {
		if (modBus != null) return;
		modBus = BusBuilder.builder().build();
		net.minecraft.server.Bootstrap.bootStrap();
		try {
			for (var url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
				String toml = new String(url.openStream().readAllBytes());
				var uri = url.toURI();
				Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
				for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) construct(new ClassReader(Files.readAllBytes(file)), toml);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (Event e : new Event[] {new net.neoforged.neoforge.registries.RegisterEvent(), new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent(),
				new net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent(), new net.neoforged.neoforge.client.event.RegisterGuiLayersEvent()}) modBus.post(e);
	}
	private static void construct(ClassReader reader, String toml) throws Exception {
		boolean[] annotated = {false};
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				annotated[0] |= descriptor.equals(Type.getDescriptor(Mod.class));
				return null;
			}
		}, ClassReader.SKIP_CODE);
		if (annotated[0]) {
			Class<?> type = Class.forName(reader.getClassName().replace('/', '.'));
			Mod mod = type.getAnnotation(Mod.class);
			if (!toml.contains("modId=\"" + mod.value() + "\"")) throw new IllegalStateException(type + ": mod " + mod.value() + " is in no mods.toml");
			// One JVM plays the client and its integrated server.
			if (Arrays.asList(mod.dist()).contains(net.neoforged.api.distmarker.Dist.CLIENT)) type.getConstructor(IEventBus.class).newInstance(modBus);
		}
	}
}
