// Stand-in: Minecraft's GUI drawing.
package net.minecraft.client.gui;

public class GuiGraphics {
	private final int width, height;
	public GuiGraphics(int width, int height) { this.width = width; this.height = height; }
	public int guiWidth() { return width; }
	public int guiHeight() { return height; }
	public void fill(int x1, int y1, int x2, int y2, int color) { }
	public void renderItem(net.minecraft.world.item.ItemStack stack, int x, int y) { }
}
