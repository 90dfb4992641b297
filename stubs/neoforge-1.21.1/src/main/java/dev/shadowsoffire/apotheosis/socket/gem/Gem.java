// Stand-in: Apotheosis's gems.
package dev.shadowsoffire.apotheosis.socket.gem;

import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class Gem {
	public static final DataComponentType<DynamicHolder<Gem>> GEM = DataComponentType.register("apotheosis:gem", g -> tag(g.getId().toString()), t -> new DynamicHolder<>(ResourceLocation.parse(t.getString("v"))));
	public static final DataComponentType<Purity> PURITY = DataComponentType.register("apotheosis:purity", p -> tag(p.name()), t -> Purity.valueOf(t.getString("v")));
	public static ItemStack createStack(DynamicHolder<Gem> gem, Purity purity, int count) {
		ItemStack stack = new ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.get(ResourceLocation.parse("apotheosis:gem")), count);
		stack.set(GEM, gem);
		stack.set(PURITY, purity);
		return stack;
	}
	private static CompoundTag tag(String value) {
		CompoundTag tag = new CompoundTag();
		tag.putString("v", value);
		return tag;
	}
}
