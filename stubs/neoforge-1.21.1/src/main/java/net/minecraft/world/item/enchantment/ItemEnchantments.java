// Stand-in: Minecraft's enchantments component: enchantment id to level.
package net.minecraft.world.item.enchantment;

public record ItemEnchantments(net.minecraft.nbt.CompoundTag levels) {
}
