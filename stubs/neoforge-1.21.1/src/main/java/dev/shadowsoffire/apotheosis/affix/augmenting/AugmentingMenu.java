// Stand-in for Apotheosis's augmenting table menu.
package dev.shadowsoffire.apotheosis.affix.augmenting;

import dev.shadowsoffire.apotheosis.affix.TableTile;
import dev.shadowsoffire.placebo.menu.BlockEntityMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class AugmentingMenu extends BlockEntityMenu<TableTile> {
    public static final MenuType<AugmentingMenu> TYPE = new MenuType<>((i, v, b) -> new AugmentingMenu(i, v, b.readBlockPos()));

    public AugmentingMenu(int id, Inventory inventory, BlockPos pos) {
        super(TYPE, id, inventory, pos);
    }
}
