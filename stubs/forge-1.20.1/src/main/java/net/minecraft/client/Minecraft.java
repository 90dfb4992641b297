// Stand-in for Minecraft's client
package net.minecraft.client;

import java.util.*;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.client.gui.overlay.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public final MouseHandler f_91067_ = new MouseHandler(this);
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final List<IGuiOverlay> overlays = new ArrayList<>();
    private final Window window = new Window(1L, 1920, 1080, 2);
    private ServerPlayer connection;
    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
    // The integrated server's player for this client: where serverbound packets arrive
    public ServerPlayer connection() { return connection; }
    public void join(ServerPlayer player) {
        connection = player;
        f_91074_ = new LocalPlayer(new ClientLevel(), player.m_7755_().getString());
    }
    public void openMenu(MenuType<?> type, int id, byte[] extraData) { f_91074_.f_36096_ = type.create(id, f_91074_.m_150109_(), new FriendlyByteBuf(extraData)); }
    public void closeMenu(ServerPlayer player) {
        if (player == connection) { f_91074_.f_36096_ = f_91074_.f_36095_; }
    }
    public void pressKey(int key) { keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++); }
    /**
     * Calls each overlay directly at the fixed window's scaled size, 960 by 540, with a new
     * ForgeGui each time, rather than from the game's frame loop.
     */
    public void render() { overlays.forEach(overlay -> overlay.render(new ForgeGui(), new GuiGraphics(), 0, window.m_85445_(), window.m_85446_())); }
}
