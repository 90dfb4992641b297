// Stand-in: Minecraft's client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.*;

public class Minecraft {
	public static final List<LayeredDraw.Layer> LAYERS = new ArrayList<>();
	private static Minecraft instance;
	private final net.minecraft.server.MinecraftServer server;
	private final com.mojang.blaze3d.platform.Window window = new com.mojang.blaze3d.platform.Window();
	public final MouseHandler mouseHandler = new MouseHandler(this);
	public final net.minecraft.client.multiplayer.ClientLevel level = new net.minecraft.client.multiplayer.ClientLevel(net.minecraft.world.level.Level.OVERWORLD);
	public net.minecraft.client.player.LocalPlayer player;
	public net.minecraft.client.gui.screens.Screen screen;
	public Minecraft(net.minecraft.server.MinecraftServer server) {
		net.neoforged.fml.ModLoader.load();
		this.server = server;
		instance = this;
	}
	public static Minecraft getInstance() { return instance; }
	public com.mojang.blaze3d.platform.Window getWindow() { return window; }
	public net.minecraft.server.MinecraftServer getSingleplayerServer() { return server; }
	public void setScreen(net.minecraft.client.gui.screens.Screen screen) { this.screen = screen; }
	public void runTick() {
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Post());
		GuiGraphics graphics = new GuiGraphics(window.getGuiScaledWidth(), window.getGuiScaledHeight());
		LAYERS.forEach(layer -> layer.render(graphics, 1f));
	}
}
