// Stand-in: Minecraft's enchantments component, enchantment id to level.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.nbt.CompoundTag;

public record ItemEnchantments(Map<String, Integer> levels) {
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		levels.forEach(tag::putInt);
		return tag;
	}
	public static ItemEnchantments load(CompoundTag tag) {
		Map<String, Integer> levels = new LinkedHashMap<>();
		tag.getAllKeys().forEach(k -> levels.put(k, tag.getInt(k)));
		return new ItemEnchantments(levels);
	}
}
