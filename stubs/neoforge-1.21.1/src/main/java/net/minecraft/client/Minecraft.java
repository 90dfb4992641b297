// Stand-in for Minecraft's client: its level, local player, screen, window, mouse; each frame ticks then draws the GUI layers.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    public static final List<LayeredDraw.Layer> LAYERS = new ArrayList<>();
    private static Minecraft instance;
    private final MinecraftServer server;
    private final Window window = new Window();
    public final MouseHandler mouseHandler = new MouseHandler(this);
    public final ClientLevel level = new ClientLevel(Level.OVERWORLD);
    public LocalPlayer player;
    public Screen screen;

    public Minecraft(MinecraftServer server) {
        ModLoader.load();
        this.server = server;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public MinecraftServer getSingleplayerServer() { return server; }
    public void setScreen(Screen screen) { this.screen = screen; }

    public void runTick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        GuiGraphics graphics = new GuiGraphics(window.getGuiScaledWidth(), window.getGuiScaledHeight());
        LAYERS.forEach(layer -> layer.render(graphics, null));
    }
}
