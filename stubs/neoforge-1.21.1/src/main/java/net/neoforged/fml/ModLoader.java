// Stand-in for NeoForge's mod loader: finds each @Mod class of the mods.toml files on the class path (by scanning class
// files with ASM, loading none but those), constructs it once per JVM with the mod bus, then posts the mod-bus events.
package net.neoforged.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.*;

public final class ModLoader {
    private static final String MOD = Type.getDescriptor(Mod.class);
    private static IEventBus modBus;

    public static synchronized void load() {
        if (modBus != null) {
            return;
        }
        modBus = BusBuilder.builder().build();
        Bootstrap.bootStrap();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
                Set<String> modIds = new HashSet<>();
                Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(url.openStream().readAllBytes()));
                while (m.find()) {
                    modIds.add(m.group(1));
                }
                URI uri = url.toURI();
                Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        construct(Files.readAllBytes(file), modIds);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        for (Event event : new Event[] {new RegisterEvent(), new RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new RegisterGuiLayersEvent()}) {
            modBus.post(event);
        }
    }

    private static void construct(byte[] bytes, Set<String> modIds) throws Exception {
        ClassReader reader = new ClassReader(bytes);
        boolean[] annotated = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                annotated[0] |= descriptor.equals(MOD);
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (annotated[0]) {
            Class<?> type = Class.forName(reader.getClassName().replace('/', '.'));
            Mod mod = type.getAnnotation(Mod.class);
            if (!modIds.contains(mod.value())) {
                throw new IllegalStateException(type + " names mod " + mod.value() + ", which no mods.toml declares");
            }
            // One JVM plays the client and its integrated server.
            if (Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
    }
}
