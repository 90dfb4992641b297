// Stand-in: Apothic Enchanting's library menu.
package dev.shadowsoffire.apothic_enchanting.library;

import net.minecraft.world.inventory.MenuType;

public class EnchLibraryContainer extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<EnchLibraryTile> {
	public static final MenuType<EnchLibraryContainer> TYPE = new MenuType<>((i, v, b) -> new EnchLibraryContainer(i, v, b.readBlockPos()));
	public EnchLibraryContainer(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.core.BlockPos pos) { super(TYPE, id, inventory, pos); }
}
