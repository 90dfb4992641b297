// Stand-in: Minecraft's window.
package com.mojang.blaze3d.platform;

public class Window {
	public long getWindow() { return 1L; }
	public int getScreenWidth() { return 854; }
	public int getScreenHeight() { return 480; }
	public int getGuiScaledWidth() { return getScreenWidth() / 2; }
	public int getGuiScaledHeight() { return getScreenHeight() / 2; }
}
