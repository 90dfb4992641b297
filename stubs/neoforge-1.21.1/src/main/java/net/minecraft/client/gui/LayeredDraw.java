// Stand-in: Minecraft's GUI layers.
package net.minecraft.client.gui;

public class LayeredDraw {
	public interface Layer {
		void render(GuiGraphics graphics, float partialTick);
	}
}
