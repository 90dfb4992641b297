// Stand-in for Minecraft's registries
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final List<ResourceLocation> keys = new ArrayList<>();
    private final List<T> values = new ArrayList<>();
    private final String defaultKey;
    public Registry(String defaultKey) { this.defaultKey = defaultKey; }
    /**
     * Accepts a duplicate id and lookups find the first entry, unlike Minecraft's registries,
     * which throw on a duplicate key.
     */
    public <V extends T> V register(String id, V value) { keys.add(new ResourceLocation(id)); values.add(value); return value; }
    public T m_7745_(ResourceLocation key) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : defaultKey == null ? null : m_7745_(new ResourceLocation(defaultKey));
    }
    public ResourceLocation m_7981_(T value) { return m_7447_(value) < 0 ? null : keys.get(m_7447_(value)); }
    public int m_7447_(T value) { return values.indexOf(value); }
    public Iterator<T> iterator() { return values.iterator(); }
}
