// Stand-in: Minecraft's compound tag (ints, strings, compounds), written to and read from binary.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag {
	private final Map<String, Object> map = new LinkedHashMap<>();
	public void putInt(String k, int v) { map.put(k, v); }
	public void putString(String k, String v) { map.put(k, v); }
	public void put(String k, CompoundTag v) { map.put(k, v); }
	public void putBoolean(String k, boolean v) { map.put(k, v ? 1 : 0); }
	public int getInt(String k) { return map.get(k) instanceof Integer i ? i : 0; }
	public boolean getBoolean(String k) { return getInt(k) != 0; }
	public String getString(String k) { return map.get(k) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean contains(String k) { return map.containsKey(k); }
	public void remove(String k) { map.remove(k); }
	public Set<String> getAllKeys() { return map.keySet(); }
	public boolean isEmpty() { return map.isEmpty(); }
	@Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.map.equals(map); }
	@Override public int hashCode() { return map.hashCode(); }
	@Override public String toString() { return map.toString(); }
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		map.forEach((k, v) -> c.map.put(k, v instanceof CompoundTag t ? t.copy() : v));
		return c;
	}
	public void write(DataOutput o) throws IOException {
		o.writeInt(map.size());
		for (var e : map.entrySet()) {
			o.writeUTF(e.getKey());
			o.writeByte(e.getValue() instanceof Integer ? 1 : e.getValue() instanceof String ? 2 : 3);
			if (e.getValue() instanceof Integer i) o.writeInt(i);
			else if (e.getValue() instanceof String s) o.writeUTF(s);
			else ((CompoundTag) e.getValue()).write(o);
		}
	}
	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag t = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String k = in.readUTF();
			byte type = in.readByte();
			t.map.put(k, type == 1 ? (Object) in.readInt() : type == 2 ? in.readUTF() : read(in));
		}
		return t;
	}
}
