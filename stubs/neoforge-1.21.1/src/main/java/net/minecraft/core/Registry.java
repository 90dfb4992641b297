// Stand-in: Minecraft's registries.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();
	private final ResourceLocation defaultId;
	public Registry(String defaultId) { this.defaultId = defaultId == null ? null : ResourceLocation.parse(defaultId); }
	public T get(ResourceLocation id) { return byId.getOrDefault(id, defaultId == null ? null : byId.get(defaultId)); }
	public ResourceLocation getKey(T value) { return ids.getOrDefault(value, defaultId); }
	public <V extends T> V register(String id, V value) {
		ResourceLocation key = ResourceLocation.parse(id);
		if (byId.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate id " + key);
		ids.put(value, key);
		return value;
	}
}
