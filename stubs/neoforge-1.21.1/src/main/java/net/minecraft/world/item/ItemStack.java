// Stand-in: Minecraft's ItemStack (item, count, data components), saved as a tag, sent through a buffer.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.CompoundTag;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	public static final net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC =
			net.minecraft.network.codec.StreamCodec.of((b, s) -> b.writeNbt(s.saveOptional(null)), b -> parseOptional(null, b.readNbt()));
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item i) { return getItem() == i; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int n) { count = n; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	@SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> t) { return (T) components.get(t); }
	public <T> void set(DataComponentType<T> t, T v) { components.put(t, v); }
	public void remove(DataComponentType<?> t) { components.remove(t); }
	public boolean has(DataComponentType<?> t) { return components.containsKey(t); }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int n) {
		ItemStack c = new ItemStack(getItem(), n);
		c.components.putAll(components);
		return c;
	}
	public net.minecraft.network.chat.Component getHoverName() {
		return has(DataComponents.CUSTOM_NAME) ? get(DataComponents.CUSTOM_NAME) : net.minecraft.network.chat.Component.translatable(getItem().getDescriptionId());
	}
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
	@SuppressWarnings("unchecked")
	public CompoundTag saveOptional(net.minecraft.core.HolderLookup.Provider r) {
		CompoundTag t = new CompoundTag(), c = new CompoundTag();
		t.putString("id", ITEM.getKey(getItem()).toString());
		t.putInt("count", getCount());
		components.forEach((k, v) -> c.put(k.id(), ((DataComponentType<Object>) k).write().apply(v)));
		t.put("components", c);
		return t;
	}
	public static ItemStack parseOptional(net.minecraft.core.HolderLookup.Provider r, CompoundTag t) {
		ItemStack s = new ItemStack(ITEM.get(net.minecraft.resources.ResourceLocation.parse(t.contains("id") ? t.getString("id") : "air")), t.getInt("count"));
		CompoundTag c = t.getCompound("components");
		c.getAllKeys().forEach(k -> s.components.put(DataComponentType.BY_ID.get(k), DataComponentType.BY_ID.get(k).read().apply(c.getCompound(k))));
		return s;
	}
	@Override public String toString() { return getCount() + " " + ITEM.getKey(getItem()); }
}
