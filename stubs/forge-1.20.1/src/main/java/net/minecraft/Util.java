// Stand-in for Minecraft's Util
package net.minecraft;

public final class Util {
    public static void m_143785_(String message) { System.err.println(message); }
}
