// Stand-in: NeoForge's mod loader: finds the @Mod classes of each mods.toml on the class path by scanning its class files
// with ASM (loading none but those), constructs each once per JVM with the mod bus, then posts the mod-bus events.
package net.neoforged.fml;

import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.*;
import org.objectweb.asm.*;

public final class ModLoader {
	private static IEventBus modBus;
	public static synchronized void load() {
		if (modBus != null) return;
		modBus = BusBuilder.builder().build();
		net.minecraft.server.Bootstrap.bootStrap();
		try {
			for (var url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
				Set<String> modIds = new HashSet<>();
				Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(url.openStream().readAllBytes()));
				while (m.find()) modIds.add(m.group(1));
				URI uri = url.toURI();
				Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
				for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) construct(Files.readAllBytes(file), modIds);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (Event event : new Event[] {new net.neoforged.neoforge.registries.RegisterEvent(), new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent(),
				new RegisterKeyMappingsEvent(), new RegisterGuiLayersEvent()}) modBus.post(event);
	}
	private static void construct(byte[] bytes, Set<String> modIds) throws Exception {
		ClassReader reader = new ClassReader(bytes);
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
			if (!modIds.contains(mod.value())) throw new IllegalStateException(type + " names mod " + mod.value() + ", which no mods.toml declares");
			// One JVM plays the client and its integrated server.
			if (Arrays.asList(mod.dist()).contains(Dist.CLIENT)) type.getConstructor(IEventBus.class).newInstance(modBus);
		}
	}
}
