// Stand-in: Minecraft's key mapping.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
	public static final List<KeyMapping> ALL = new ArrayList<>();
	private final int key;
	private int clickCount;
	public KeyMapping(String name, int key, String category) { this.key = key; }
	public static void click(int key) { ALL.stream().filter(m -> m.key == key).forEach(m -> m.clickCount++); }
	public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
