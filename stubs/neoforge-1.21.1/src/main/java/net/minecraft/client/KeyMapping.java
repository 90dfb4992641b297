// Stand-in for Minecraft's KeyMapping: a registered key whose presses are counted until consumed.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final int key;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public String getName() { return name; }

    public static void click(int key) {
        ALL.stream().filter(m -> m.key == key).forEach(m -> m.clickCount++);
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }
}
