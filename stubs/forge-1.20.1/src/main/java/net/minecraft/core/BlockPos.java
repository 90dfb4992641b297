// Stand-in for Minecraft's BlockPos
package net.minecraft.core;

/**
 * A record here; Minecraft's BlockPos is a class extending Vec3i.
 */
public record BlockPos(int x, int y, int z) {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
}
