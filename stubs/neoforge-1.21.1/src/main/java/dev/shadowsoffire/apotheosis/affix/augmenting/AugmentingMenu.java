// Stand-in: Apotheosis's AugmentingMenu.
package dev.shadowsoffire.apotheosis.affix.augmenting;

import net.minecraft.world.inventory.MenuType;

public class AugmentingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<dev.shadowsoffire.apotheosis.affix.TableTile> {
	public static final MenuType<AugmentingMenu> TYPE = new MenuType<>((i, v, b) -> new AugmentingMenu(i, v, b.readBlockPos()));
	public AugmentingMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.core.BlockPos pos) { super(TYPE, id, inventory, pos); }
}
