// Stand-in for Minecraft's MouseHandler: cursor moves and button presses of the window enter here.
package net.minecraft.client;

import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos;
    private double ypos;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public double xpos() { return xpos; }
    public double ypos() { return ypos; }

    public void onMove(long window, double x, double y) {
        if (window == minecraft.getWindow().getWindow()) {
            xpos = x;
            ypos = y;
        }
    }

    // The game would then attack or use; the stand-in world has nothing to hit, so only the loader's event is posted.
    public void onPress(long window, int button, int action, int modifiers) {
        if (window == minecraft.getWindow().getWindow()) {
            NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, action));
        }
    }
}
