// Stand-in: Apotheosis's SalvagingMenu.
package dev.shadowsoffire.apotheosis.affix.salvaging;

import net.minecraft.world.inventory.MenuType;

public class SalvagingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<dev.shadowsoffire.apotheosis.affix.TableTile> {
	public static final MenuType<SalvagingMenu> TYPE = new MenuType<>((i, v, b) -> new SalvagingMenu(i, v, b.readBlockPos()));
	public SalvagingMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.core.BlockPos pos) { super(TYPE, id, inventory, pos); }
}
