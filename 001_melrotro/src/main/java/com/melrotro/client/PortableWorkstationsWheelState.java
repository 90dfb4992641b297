/*
 * The wheel on the client: open or closed, and the stored entry under the mouse. Entry i of n covers the i-th
 * equal slice of the circle, clockwise from straight up around the screen centre; near the centre nothing is
 * hovered.
 */
package com.melrotro.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;

public final class PortableWorkstationsWheelState {
    private static final int DEAD_ZONE = 16;
    private static boolean open;
    private static int hoveredIndex = -1;

    private PortableWorkstationsWheelState() {
    }

    public static boolean isOpen() {
        return open;
    }

    public static void toggle() {
        open = !open;
        hoveredIndex = -1;
    }

    public static void close() {
        open = false;
        hoveredIndex = -1;
    }

    public static int hoveredIndex() {
        return hoveredIndex;
    }

    // The angle of slice i's middle, clockwise from straight up.
    public static double sliceAngle(int index, int count) {
        return (index + 0.5) * 2 * Math.PI / count;
    }

    public static void updateHoveredIndex(int scaledWidth, int scaledHeight) {
        Minecraft minecraft = Minecraft.getInstance();
        Window window = minecraft.getWindow();
        double x = minecraft.mouseHandler.xpos() * scaledWidth / window.getScreenWidth() - scaledWidth / 2.0;
        double y = minecraft.mouseHandler.ypos() * scaledHeight / window.getScreenHeight() - scaledHeight / 2.0;
        int count = PortableWorkstationsClientState.entries().size();
        if (count == 0 || x * x + y * y < DEAD_ZONE * DEAD_ZONE) {
            hoveredIndex = -1;
            return;
        }
        double angle = (Math.atan2(x, -y) + 2 * Math.PI) % (2 * Math.PI);
        hoveredIndex = (int) (angle * count / (2 * Math.PI)) % count;
    }
}
