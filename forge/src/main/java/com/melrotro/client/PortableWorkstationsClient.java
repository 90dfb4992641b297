/*
 * Binds the wheel key, with G as the default, and adds an overlay drawn above all others. The
 * overlay draws only while PortableWorkstationsWheelState reports the wheel open. Each frame it
 * refreshes the hovered entry from the mouse and lays the stored entries from
 * PortableWorkstationsClientState on a circle around the screen centre, highlighting the hovered
 * one.
 */
package com.melrotro.client;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

// Mod-bus registrations of the client: the wheel key and the wheel overlay
public final class PortableWorkstationsClient {
    public static final KeyMapping WHEEL_KEY = new KeyMapping("key.melrotro.wheel", GLFW.GLFW_KEY_G, "key.categories.melrotro");
    /**
     * Distance in scaled GUI pixels from the screen centre to each icon's centre.
     */
    private static final int RADIUS = 60;

    private PortableWorkstationsClient() {
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(WHEEL_KEY);
    }

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("workstation_wheel", PortableWorkstationsClient::renderWheel);
    }

    private static void renderWheel(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height) {
        if (!PortableWorkstationsWheelState.isOpen()) {
            return;
        }
        List<PortableWorkstationsClientState.ClientEntry> entries = PortableWorkstationsClientState.entries();
        // The hover is recomputed during render, with the same scaled size used for the layout, so
        // the highlighted slot matches what is drawn.
        PortableWorkstationsWheelState.updateHoveredIndex(width, height);
        for (int i = 0; i < entries.size(); i++) {
            double angle = PortableWorkstationsWheelState.angle(i, entries.size());
            // Sine for x and minus cosine for y put index 0 at the top and go clockwise. The -8
            // centres the 16-pixel icon. For example, with 3 entries, i = 1 gives angle 2.094: x =
            // centre + 52 - 8 and y = centre + 30 - 8.
            int x = width / 2 + (int) Math.round(Math.sin(angle) * RADIUS) - 8;
            int y = height / 2 - (int) Math.round(Math.cos(angle) * RADIUS) - 8;
            if (i == PortableWorkstationsWheelState.hoveredIndex()) {
                // A half-transparent white square reaching 2 pixels past each side of the 16-pixel
                // icon.
                graphics.m_280509_(x - 2, y - 2, x + 18, y + 18, 0x80FFFFFF);
            }
            graphics.m_280480_(entries.get(i).stack(), x, y);
        }
    }
}
