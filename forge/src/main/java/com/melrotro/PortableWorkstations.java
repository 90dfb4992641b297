/*
 * Wires the mod together when it is built. It registers the common config spec and the network
 * channel, hooks this instance on the mod bus for capability registration, and puts the
 * server-side handlers on the game bus. The key, overlay and wheel-tick handlers are attached only
 * when the physical side is the client.
 */
package com.melrotro;

import com.melrotro.client.PortableWorkstationsClient;
import com.melrotro.client.PortableWorkstationsWheelState;
import com.melrotro.common.PortableWorkstationsConfig;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.PortableWorkstationsEvents;
import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("melrotro")
public final class PortableWorkstations {
    public PortableWorkstations(FMLJavaModLoadingContext context) {
        context.registerConfig(ModConfig.Type.COMMON, PortableWorkstationsConfig.SPEC);
        // The channel's two messages are registered here, before any player can join and trigger a
        // sync.
        PortableWorkstationsNetwork.register();
        context.getModEventBus().register(this);
        MinecraftForge.EVENT_BUS.register(PortableWorkstationsEvents.class);
        if (FMLEnvironment.dist.isClient()) {
            context.getModEventBus().register(PortableWorkstationsClient.class);
            MinecraftForge.EVENT_BUS.register(PortableWorkstationsWheelState.class);
        }
    }

    /**
     * Registering PortableWorkstationsData as a capability type is what lets the token in
     * PortableWorkstationsCapability.DATA resolve to a usable capability.
     */
    @SubscribeEvent
    public void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.register(PortableWorkstationsData.class);
    }
}
