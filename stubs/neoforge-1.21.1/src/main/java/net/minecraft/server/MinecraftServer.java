// Stand-in for Minecraft's integrated server: its levels, recipes and players; logins, respawns and ticks post the loader's events.
package net.minecraft.server;

import com.aetherteam.aether.data.resources.registries.AetherDimensions;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer() {
        ModLoader.load();
        for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, AetherDimensions.AETHER_LEVEL)) {
            levels.put(key, new ServerLevel(this, key));
        }
    }

    public RecipeManager getRecipeManager() { return recipeManager; }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public List<ServerPlayer> getPlayers() { return players; }

    public ServerPlayer getPlayer(UUID id) {
        return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null);
    }

    // The player joins the overworld; the client of this integrated server gets its local player.
    public ServerPlayer login(GameProfile profile) {
        ServerPlayer player = new ServerPlayer(this, overworld(), profile);
        players.add(player);
        Minecraft client = Minecraft.getInstance();
        if (client != null && client.getSingleplayerServer() == this) {
            client.player = new LocalPlayer(client.level, profile);
            player.clientPlayer = client.player;
        }
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    // After death: a new player object takes the old one's place, keeping what survives death.
    public ServerPlayer respawn(ServerPlayer old) {
        ServerPlayer player = new ServerPlayer(this, old.serverLevel(), old.getGameProfile());
        player.restoreFrom(old, false);
        player.clientPlayer = old.clientPlayer;
        players.set(players.indexOf(old), player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public void tick() {
        for (ServerPlayer player : List.copyOf(players)) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }
}
