/*
 * The client half of the mod, constructed by the loader on the client: a key that opens and closes the wheel,
 * the wheel drawn over the game (the stored entries in a circle, the hovered one marked), and the wheel's
 * clicks: a left click opens the hovered entry and closes the wheel, a right click retrieves it and keeps the
 * wheel open. Requests go to the server through PortableWorkstationsNetwork.
 */
package com.melrotro.client;

import com.melrotro.network.PortableWorkstationsNetwork;
import com.mojang.blaze3d.platform.Window;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "melrotro", dist = Dist.CLIENT)
public final class PortableWorkstationsClient {
    // GLFW's key G
    public static final KeyMapping WHEEL_KEY = new KeyMapping("key.melrotro.wheel", 71, "key.categories.melrotro");
    public static final int RADIUS = 60;

    public PortableWorkstationsClient(IEventBus modBus) {
        modBus.addListener(RegisterKeyMappingsEvent.class, event -> event.register(WHEEL_KEY));
        modBus.addListener(RegisterGuiLayersEvent.class, event -> event.registerAboveAll(ResourceLocation.parse("melrotro:wheel"), PortableWorkstationsClient::renderWheel));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> {
            while (WHEEL_KEY.consumeClick()) {
                PortableWorkstationsWheelState.toggle();
            }
        });
        NeoForge.EVENT_BUS.addListener(InputEvent.MouseButton.Pre.class, PortableWorkstationsClient::onMouseButton);
    }

    private static void renderWheel(GuiGraphics graphics, float partialTick) {
        if (!PortableWorkstationsWheelState.isOpen()) {
            return;
        }
        List<PortableWorkstationsClientState.ClientEntry> entries = PortableWorkstationsClientState.entries();
        PortableWorkstationsWheelState.updateHoveredIndex(graphics.guiWidth(), graphics.guiHeight());
        for (int i = 0; i < entries.size(); i++) {
            double angle = PortableWorkstationsWheelState.sliceAngle(i, entries.size());
            int x = graphics.guiWidth() / 2 + (int) Math.round(Math.sin(angle) * RADIUS) - 8;
            int y = graphics.guiHeight() / 2 - (int) Math.round(Math.cos(angle) * RADIUS) - 8;
            if (i == PortableWorkstationsWheelState.hoveredIndex()) {
                graphics.fill(x - 2, y - 2, x + 18, y + 18, 0x80FFFFFF);
            }
            graphics.renderItem(entries.get(i).stack(), x, y);
        }
    }

    private static void onMouseButton(InputEvent.MouseButton.Pre event) {
        // Only left/right presses while the wheel is open
        if (!PortableWorkstationsWheelState.isOpen() || event.getAction() != 1 || event.getButton() != 0 && event.getButton() != 1) {
            return;
        }
        event.setCanceled(true);
        Window window = Minecraft.getInstance().getWindow();
        PortableWorkstationsWheelState.updateHoveredIndex(window.getGuiScaledWidth(), window.getGuiScaledHeight());
        int hoveredIndex = PortableWorkstationsWheelState.hoveredIndex();
        if (hoveredIndex < 0 || hoveredIndex >= PortableWorkstationsClientState.entries().size()) {
            return;
        }
        // Right click requests retrieval and keeps the wheel open
        boolean retrieve = event.getButton() == 1;
        PortableWorkstationsNetwork.requestAction(PortableWorkstationsClientState.entries().get(hoveredIndex).type(), retrieve);
        if (!retrieve) {
            PortableWorkstationsWheelState.close();
        }
    }
}
