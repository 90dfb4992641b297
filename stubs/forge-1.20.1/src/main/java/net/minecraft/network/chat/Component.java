// Stand-in for Minecraft's text Component
package net.minecraft.network.chat;

public record Component(String getString) {
    /**
     * getString gives the key itself here, not its translation.
     */
    public static Component m_237115_(String key) { return new Component(key); }
    public static Component m_237113_(String text) { return new Component(text); }
    public String toString() { return getString; }
}
