// Stand-in: Minecraft's data component types.
package net.minecraft.core.component;

import java.util.*;
import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;

public record DataComponentType<T>(String id, Function<T, CompoundTag> write, Function<CompoundTag, T> read) {
	public static final Map<String, DataComponentType<?>> BY_ID = new HashMap<>();
	public static <T> DataComponentType<T> register(String id, Function<T, CompoundTag> write, Function<CompoundTag, T> read) {
		DataComponentType<T> type = new DataComponentType<>(id, write, read);
		BY_ID.put(id, type);
		return type;
	}
}
