// Stand-in for Apotheosis's salvaging table menu.
package dev.shadowsoffire.apotheosis.affix.salvaging;

import dev.shadowsoffire.apotheosis.affix.TableTile;
import dev.shadowsoffire.placebo.menu.BlockEntityMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class SalvagingMenu extends BlockEntityMenu<TableTile> {
    public static final MenuType<SalvagingMenu> TYPE = new MenuType<>((i, v, b) -> new SalvagingMenu(i, v, b.readBlockPos()));

    public SalvagingMenu(int id, Inventory inventory, BlockPos pos) {
        super(TYPE, id, inventory, pos);
    }
}
