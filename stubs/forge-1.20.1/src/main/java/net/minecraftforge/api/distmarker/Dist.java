// Stand-in for Forge's Dist
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT;
    public boolean isClient() { return this == CLIENT; }
}
