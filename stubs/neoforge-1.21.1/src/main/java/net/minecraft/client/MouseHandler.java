// Stand-in: Minecraft's mouse handler.
package net.minecraft.client;

public class MouseHandler {
	private final Minecraft minecraft;
	private double xpos, ypos;
	public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }
	public double xpos() { return xpos; }
	public double ypos() { return ypos; }
	public void onMove(long window, double x, double y) {
		if (window == minecraft.getWindow().getWindow()) {
			xpos = x;
			ypos = y;
		}
	}
	// The game would go on to attack or use; the stand-in world has nothing to hit, so only the loader's event is posted.
	public void onPress(long window, int button, int action, int modifiers) {
		if (window == minecraft.getWindow().getWindow()) net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.InputEvent.MouseButton.Pre(button, action));
	}
}
