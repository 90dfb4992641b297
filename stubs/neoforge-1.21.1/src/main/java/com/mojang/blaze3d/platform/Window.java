// Stand-in for Minecraft's Window: a handle, a size in pixels and the GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    private static final int GUI_SCALE = 2;

    public long getWindow() { return 1L; }
    public int getScreenWidth() { return 854; }
    public int getScreenHeight() { return 480; }
    public int getGuiScaledWidth() { return getScreenWidth() / GUI_SCALE; }
    public int getGuiScaledHeight() { return getScreenHeight() / GUI_SCALE; }
}
