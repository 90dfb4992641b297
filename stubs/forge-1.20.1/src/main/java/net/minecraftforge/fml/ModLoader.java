// Stand-in for Forge's mod loader: finds the @Mod classes beside each META-INF/mods.toml (read with ASM, so mixin
// classes are never loaded), builds each mod once, loads the configs it registered and posts the registration events
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraftforge.client.event.*;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.objectweb.asm.*;

public final class ModLoader {
    private static boolean loaded;
    public static synchronized void load() {
        if (loaded) { return; }
        loaded = true;
        List<String> modClasses = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                String jar = url.getProtocol().equals("jar") ? url.getPath().substring(5, url.getPath().indexOf('!')) : null;
                Path root = jar != null ? FileSystems.newFileSystem(Path.of(jar)).getPath("/") : Path.of(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                        ClassReader reader = new ClassReader(Files.readAllBytes(file));
                        reader.accept(new ClassVisitor(Opcodes.ASM9) {
                            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                                return !descriptor.equals("Lnet/minecraftforge/fml/common/Mod;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                                    public void visit(String name, Object modId) {
                                        ModList.get().mods.add((String) modId);
                                        modClasses.add(reader.getClassName().replace('/', '.'));
                                    }
                                };
                            }
                        }, ClassReader.SKIP_CODE);
                    }
                }
            }
            List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
            for (String modClass : modClasses) {
                contexts.add(new FMLJavaModLoadingContext());
                Class.forName(modClass).getConstructor(FMLJavaModLoadingContext.class).newInstance(contexts.get(contexts.size() - 1));
            }
            for (FMLJavaModLoadingContext context : contexts) {
                // Marks each spec loaded without reading any file, so values stay at their
                // defaults; Forge loads them from the mod's config file.
                context.configs.forEach(spec -> spec.acceptConfig());
                context.getModEventBus().post(new RegisterCapabilitiesEvent());
                context.getModEventBus().post(new RegisterKeyMappingsEvent());
                context.getModEventBus().post(new RegisterGuiOverlaysEvent());
            }
        } catch (Exception e) { throw new IllegalStateException("Mod loading failed", e); }
    }
}
