/*
 * Holds the wheel's open flag and hovered index as static state, which the overlay renderer reads
 * each frame. The client tick flips the flag on each wheel-key press. Opening and closing both
 * reset the hover to -1 and make a call on the mouse handler. The hovered index is computed from
 * the mouse direction with the same angle formula the renderer uses for its layout.
 */
package com.melrotro.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// The workstation wheel: entry i sits at i / count of a turn, clockwise from the top of the screen
public final class PortableWorkstationsWheelState {
    /**
     * Radius in scaled pixels around the centre inside which no entry counts as hovered.
     */
    private static final double DEAD_ZONE = 20.0;
    private static boolean open;
    private static int hoveredIndex = -1;

    private PortableWorkstationsWheelState() {
    }

    public static boolean isOpen() {
        return open;
    }

    public static void open() {
        open = true;
        hoveredIndex = -1;
        Minecraft.m_91087_().f_91067_.m_91602_();
    }

    public static void close() {
        open = false;
        hoveredIndex = -1;
        Minecraft.m_91087_().f_91067_.m_91601_();
    }

    public static int hoveredIndex() {
        return hoveredIndex;
    }

    public static double angle(int index, int count) {
        // Angle in radians of an entry's slot. For example, index 2 of 4 gives π, straight down.
        return 2 * Math.PI * index / count;
    }

    // The entry nearest the mouse's direction from the screen centre, or -1 near the centre or with no entries
    public static void updateHoveredIndex(int scaledWidth, int scaledHeight) {
        Minecraft minecraft = Minecraft.m_91087_();
        int count = PortableWorkstationsClientState.entries().size();
        // Turns the window-space mouse position into scaled GUI coordinates relative to the screen
        // centre. For example, a scaled width of 480 on a 1920-wide window maps mouse x 1133 to
        // 283.25 - 240 = 43.25.
        double x = minecraft.f_91067_.m_91589_() * scaledWidth / minecraft.m_91268_().m_85441_() - scaledWidth / 2.0;
        double y = minecraft.f_91067_.m_91594_() * scaledHeight / minecraft.m_91268_().m_85442_() - scaledHeight / 2.0;
        if (count == 0 || x * x + y * y < DEAD_ZONE * DEAD_ZONE) {
            hoveredIndex = -1;
            return;
        }
        // atan2(x, -y) measures clockwise from straight up, because screen y grows downward.
        // Negative results on the left half are shifted into 0..2π. Rounding to the nearest step
        // and then % count folds angles near a full turn back to 0. For example, 5.9 rad with 3
        // entries gives 2.82, rounds to 3, and becomes 0.
        double turn = Math.atan2(x, -y);
        hoveredIndex = (int) Math.round((turn < 0 ? turn + 2 * Math.PI : turn) / angle(1, count)) % count;
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        // Drains every queued press, so two presses within one tick toggle twice and leave the
        // wheel as it was.
        while (PortableWorkstationsClient.WHEEL_KEY.m_90859_()) {
            if (open) {
                close();
            } else {
                open();
            }
        }
    }
}
