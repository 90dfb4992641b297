// Stand-in: Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
	public String getDescriptionId() {
		ResourceLocation key = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this);
		return "item." + key.namespace() + "." + key.path();
	}
}
