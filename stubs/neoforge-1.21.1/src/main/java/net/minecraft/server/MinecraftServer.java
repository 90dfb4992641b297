// Stand-in: Minecraft's integrated server: levels, recipes, players; logins, respawns and ticks post the loader's events.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class MinecraftServer {
	private final net.minecraft.world.item.crafting.RecipeManager recipes = new net.minecraft.world.item.crafting.RecipeManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	public MinecraftServer() {
		net.neoforged.fml.ModLoader.load();
		for (var key : List.of(Level.OVERWORLD, Level.NETHER, com.aetherteam.aether.data.resources.registries.AetherDimensions.AETHER_LEVEL)) levels.put(key, new ServerLevel(this, key));
	}
	public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() { return recipes; }
	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public List<ServerPlayer> getPlayers() { return players; }
	public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
	// The player joins the overworld; this integrated server's client gets its local player.
	public ServerPlayer login(com.mojang.authlib.GameProfile profile) {
		ServerPlayer p = new ServerPlayer(levels.get(Level.OVERWORLD), profile);
		players.add(p);
		var client = net.minecraft.client.Minecraft.getInstance();
		if (client != null && client.getSingleplayerServer() == this) p.clientPlayer = client.player = new net.minecraft.client.player.LocalPlayer(client.level, profile);
		EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
		return p;
	}
	// After death a new player object takes the old one's place, keeping what survives death.
	public ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer p = new ServerPlayer(old.serverLevel(), old.getGameProfile());
		p.restoreFrom(old, false);
		p.clientPlayer = old.clientPlayer;
		players.set(players.indexOf(old), p);
		EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p));
		return p;
	}
	public void tick() { List.copyOf(players).forEach(p -> EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(p))); }
}
