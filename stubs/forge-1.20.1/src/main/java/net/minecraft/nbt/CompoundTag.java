// Stand-in for Minecraft's CompoundTag
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }
    public void m_128365_(String key, Tag tag) { tags.put(key, tag); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    /**
     * The type argument is ignored; Minecraft returns an empty list unless the stored list's
     * element type matches.
     */
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag list ? list : new ListTag(); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }
    public int hashCode() { return tags.hashCode(); }
    public String toString() { return tags.toString(); }
}
