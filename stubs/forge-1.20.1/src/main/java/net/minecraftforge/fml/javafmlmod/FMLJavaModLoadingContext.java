// Stand-in for Forge's FMLJavaModLoadingContext
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final IEventBus modEventBus = IEventBus.create();
    public final List<ForgeConfigSpec> configs = new ArrayList<>();
    public IEventBus getModEventBus() { return modEventBus; }
    /**
     * Ignores the type and only collects the spec, while Forge wraps the spec in a ModConfig of
     * that type.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }
}
