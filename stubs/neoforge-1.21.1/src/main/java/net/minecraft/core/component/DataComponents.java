// Stand-in: Minecraft's item data components used here.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = DataComponentType.register("custom_data", CustomData::copyTag, CustomData::of);
	public static final DataComponentType<CustomData> BLOCK_ENTITY_DATA = DataComponentType.register("block_entity_data", CustomData::copyTag, CustomData::of);
	public static final DataComponentType<Component> CUSTOM_NAME = DataComponentType.register("custom_name", Component::save, Component::load);
	public static final DataComponentType<ItemContainerContents> CONTAINER = DataComponentType.register("container", ItemContainerContents::save, ItemContainerContents::load);
	public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = DataComponentType.register("stored_enchantments", ItemEnchantments::levels, ItemEnchantments::new);
}
