// Stand-in: Minecraft's server level.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public class ServerLevel extends net.minecraft.world.level.Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server, net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> dimension) {
		super(false, dimension, server.getRecipeManager());
		this.server = server;
	}
	public java.util.List<ServerPlayer> players() { return server.getPlayers().stream().filter(p -> p.level() == this).toList(); }
}
