// Stand-in for Minecraft's RandomSource
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private final Random random = new Random();
    public static RandomSource m_216327_() { return new RandomSource(); }
    public void m_188584_(long seed) { random.setSeed(seed); }
    public int m_188503_(int bound) { return random.nextInt(bound); }
    public int m_188502_() { return random.nextInt(); }
    public float m_188501_() { return random.nextFloat(); }
}
