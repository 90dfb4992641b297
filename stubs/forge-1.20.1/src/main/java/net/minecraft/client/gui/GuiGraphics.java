// Stand-in for Minecraft's GuiGraphics
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

/**
 * Both methods draw nothing in this stub, unlike Minecraft's GuiGraphics.
 */
public class GuiGraphics {
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { }
    public void m_280480_(ItemStack stack, int x, int y) { }
}
