// Stand-in: Apotheosis's GemCaseMenu.
package dev.shadowsoffire.apotheosis.socket.gem.storage;

import net.minecraft.world.inventory.MenuType;

public class GemCaseMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile> {
	public static final MenuType<GemCaseMenu> TYPE = new MenuType<>((i, v, b) -> new GemCaseMenu(i, v, b.readBlockPos()));
	public GemCaseMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.core.BlockPos pos) { super(TYPE, id, inventory, pos); }
}
