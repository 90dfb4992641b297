// Stand-in for Apotheosis's gem case menu.
package dev.shadowsoffire.apotheosis.socket.gem.storage;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class GemCaseMenu extends BlockEntityMenu<GemCaseTile> {
    public static final MenuType<GemCaseMenu> TYPE = new MenuType<>((i, v, b) -> new GemCaseMenu(i, v, b.readBlockPos()));

    public GemCaseMenu(int id, Inventory inventory, BlockPos pos) {
        super(TYPE, id, inventory, pos);
    }
}
