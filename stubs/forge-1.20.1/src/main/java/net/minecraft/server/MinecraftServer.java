// Stand-in for Minecraft's integrated server
package net.minecraft.server;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    private final RecipeManager recipes = new RecipeManager();
    private final ServerLevel overworld = new ServerLevel(recipes);
    private final ServerLevel nether = new ServerLevel(recipes);
    public MinecraftServer() { ModLoader.load(); }
    public RecipeManager m_129894_() { return recipes; }
    public ServerLevel overworld() { return overworld; }
    public ServerLevel nether() { return nether; }
    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(overworld, name);
        overworld.m_6907_().add(player);
        Minecraft.m_91087_().join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }
    public ServerPlayer respawn(ServerPlayer old) {
        old.m_284548_().m_6907_().remove(old);
        old.invalidateCaps();
        ServerPlayer player = new ServerPlayer(old.m_284548_(), old.m_7755_().getString());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        player.m_284548_().m_6907_().add(player);
        Minecraft.m_91087_().join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }
    public void changeDimension(ServerPlayer player, ServerLevel to) {
        player.m_284548_().m_6907_().remove(player);
        player.setLevel(to);
        to.m_6907_().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }
    /**
     * Posts start and end player ticks for every player in both levels, then the client ticks, all
     * in one call and with no server tick event; the game posts these from separate player and
     * client ticks.
     */
    public void tick() {
        List<ServerPlayer> players = new ArrayList<>(overworld.m_6907_());
        players.addAll(nether.m_6907_());
        for (ServerPlayer player : players) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
