// Stand-in: Minecraft's text component.
package net.minecraft.network.chat;

import net.minecraft.nbt.CompoundTag;

public record Component(String getString, boolean translatable) {
	public static Component translatable(String key) { return new Component(key, true); }
	public static Component literal(String text) { return new Component(text, false); }
	public static Component load(CompoundTag t) { return new Component(t.getString("text"), t.getBoolean("translate")); }
	public CompoundTag save() {
		CompoundTag t = new CompoundTag();
		t.putString("text", getString);
		t.putBoolean("translate", translatable);
		return t;
	}
}
