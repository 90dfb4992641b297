// Stand-in for Forge's ForgeGui, the HUD that draws overlays
package net.minecraftforge.client.gui.overlay;

public class ForgeGui { }
