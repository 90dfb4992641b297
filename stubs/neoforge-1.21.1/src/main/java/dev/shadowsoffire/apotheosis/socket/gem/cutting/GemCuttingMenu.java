// Stand-in: Apotheosis's gem cutting menu.
package dev.shadowsoffire.apotheosis.socket.gem.cutting;

import net.minecraft.world.inventory.*;

public class GemCuttingMenu extends AccessMenu {
	public static final MenuType<GemCuttingMenu> TYPE = new MenuType<>((i, v, b) -> new GemCuttingMenu(i, v, null));
	public GemCuttingMenu(int id, net.minecraft.world.entity.player.Inventory inventory, ContainerLevelAccess access) {
		super(TYPE, id, access, net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(net.minecraft.resources.ResourceLocation.parse("apotheosis:gem_cutting_table")));
	}
}
