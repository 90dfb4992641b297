// Stand-in for Forge's RegisterGuiOverlaysEvent
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    /**
     * Ignores id; Forge rejects repeated ids.
     */
    public void registerAboveAll(String id, IGuiOverlay overlay) { Minecraft.m_91087_().overlays.add(overlay); }
}
