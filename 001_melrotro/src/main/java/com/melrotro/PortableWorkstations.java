/*
 * The mod's start, constructed by the loader with the mod bus: registers the player attachment, the payloads
 * and the game-event handlers of PortableWorkstationsActions, and syncs a player's entries on login, respawn
 * and dimension change.
 */
package com.melrotro;

import com.melrotro.common.PortableWorkstationsActions;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("melrotro")
public final class PortableWorkstations {
    public PortableWorkstations(IEventBus modBus) {
        PortableWorkstationsCapability.register(modBus);
        modBus.addListener(RegisterPayloadHandlersEvent.class, PortableWorkstationsNetwork::register);
        IEventBus bus = NeoForge.EVENT_BUS;
        bus.addListener(PlayerInteractEvent.RightClickItem.class, PortableWorkstationsActions::store);
        bus.addListener(PlayerTickEvent.Post.class, PortableWorkstationsActions::tick);
        bus.addListener(PlayerContainerEvent.Close.class, PortableWorkstationsActions::containerClosed);
        bus.addListener(PlayerEvent.PlayerLoggedInEvent.class, PortableWorkstations::sync);
        bus.addListener(PlayerEvent.PlayerRespawnEvent.class, PortableWorkstations::sync);
        bus.addListener(PlayerEvent.PlayerChangedDimensionEvent.class, PortableWorkstations::sync);
    }

    private static void sync(PlayerEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            PortableWorkstationsNetwork.sync(player);
        }
    }
}
