// Stand-in: Minecraft's GUI layers, drawn each frame (frame timing is a plain partial tick here).
package net.minecraft.client.gui;

public class LayeredDraw {
	public interface Layer {
		void render(GuiGraphics graphics, float partialTick);
	}
}
