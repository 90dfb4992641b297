// Stand-in for Minecraft's compound tag: ints, strings, compounds and lists, written to and read from binary.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void putInt(String k, int v) { map.put(k, v); }
    public void putBoolean(String k, boolean v) { map.put(k, v ? 1 : 0); }
    public void putString(String k, String v) { map.put(k, v); }
    public void put(String k, Tag v) { map.put(k, v); }
    public int getInt(String k) { return map.get(k) instanceof Integer i ? i : 0; }
    public boolean getBoolean(String k) { return getInt(k) != 0; }
    public String getString(String k) { return map.get(k) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public Tag get(String k) { return map.get(k) instanceof Tag t ? t : null; }
    public ListTag getList(String k) { return map.get(k) instanceof ListTag l ? l : new ListTag(); }
    public boolean contains(String k) { return map.containsKey(k); }
    public void remove(String k) { map.remove(k); }
    public Set<String> getAllKeys() { return map.keySet(); }
    public boolean isEmpty() { return map.isEmpty(); }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        map.forEach((k, v) -> copy.map.put(k, v instanceof Tag t ? t.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.map.equals(map); }
    @Override
    public int hashCode() { return map.hashCode(); }
    @Override
    public String toString() { return map.toString(); }

    public void write(DataOutput out) throws IOException {
        out.writeInt(map.size());
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.writeUTF(e.getKey());
            writeValue(out, e.getValue());
        }
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int n = in.readInt(); n > 0; n--) {
            tag.map.put(in.readUTF(), readValue(in));
        }
        return tag;
    }

    private static void writeValue(DataOutput out, Object v) throws IOException {
        if (v instanceof Integer i) {
            out.writeByte(1);
            out.writeInt(i);
        } else if (v instanceof String s) {
            out.writeByte(2);
            out.writeUTF(s);
        } else if (v instanceof CompoundTag c) {
            out.writeByte(3);
            c.write(out);
        } else {
            ListTag list = (ListTag) v;
            out.writeByte(4);
            out.writeInt(list.size());
            for (Tag t : list) {
                writeValue(out, t);
            }
        }
    }

    private static Object readValue(DataInput in) throws IOException {
        switch (in.readByte()) {
            case 1: return in.readInt();
            case 2: return in.readUTF();
            case 3: return read(in);
            default:
                ListTag list = new ListTag();
                for (int n = in.readInt(); n > 0; n--) {
                    list.add((Tag) readValue(in));
                }
                return list;
        }
    }
}
