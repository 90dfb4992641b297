// Stand-in: Minecraft's integrated server: levels, recipes, players; logins, respawns and ticks post the loader's events.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final RecipeManager recipeManager = new RecipeManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	public MinecraftServer() {
		net.neoforged.fml.ModLoader.load();
		for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, com.aetherteam.aether.data.resources.registries.AetherDimensions.AETHER_LEVEL)) {
			levels.put(key, new ServerLevel(this, key));
		}
	}
	public RecipeManager getRecipeManager() { return recipeManager; }
	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public List<ServerPlayer> getPlayers() { return players; }
	public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
	// The player joins the overworld; this integrated server's client gets its local player.
	public ServerPlayer login(GameProfile profile) {
		ServerPlayer player = new ServerPlayer(levels.get(Level.OVERWORLD), profile);
		players.add(player);
		Minecraft client = Minecraft.getInstance();
		if (client != null && client.getSingleplayerServer() == this) {
			player.clientPlayer = client.player = new net.minecraft.client.player.LocalPlayer(client.level, profile);
		}
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	// After death a new player object takes the old one's place, keeping what survives death.
	public ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer player = new ServerPlayer(old.serverLevel(), old.getGameProfile());
		player.restoreFrom(old, false);
		player.clientPlayer = old.clientPlayer;
		players.set(players.indexOf(old), player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
	public void tick() {
		for (ServerPlayer player : List.copyOf(players)) NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(player));
	}
}
