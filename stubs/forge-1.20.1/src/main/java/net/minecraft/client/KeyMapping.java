// Stand-in for Minecraft's KeyMapping
package net.minecraft.client;

public class KeyMapping {
    final int key;
    int clickCount;
    /**
     * Keeps only the key and drops name and category, while Minecraft's KeyMapping keeps its name.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }
    public boolean m_90859_() { return clickCount > 0 && clickCount-- > 0; }
}
