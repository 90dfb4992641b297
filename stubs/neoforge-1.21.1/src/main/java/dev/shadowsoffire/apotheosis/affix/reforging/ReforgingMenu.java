// Stand-in: Apotheosis's ReforgingMenu.
package dev.shadowsoffire.apotheosis.affix.reforging;

import net.minecraft.world.inventory.MenuType;

public class ReforgingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<dev.shadowsoffire.apotheosis.affix.TableTile> {
	public static final MenuType<ReforgingMenu> TYPE = new MenuType<>((i, v, b) -> new ReforgingMenu(i, v, b.readBlockPos()));
	public ReforgingMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.core.BlockPos pos) { super(TYPE, id, inventory, pos); }
}
