// Stand-in for Apotheosis's reforging table menu.
package dev.shadowsoffire.apotheosis.affix.reforging;

import dev.shadowsoffire.apotheosis.affix.TableTile;
import dev.shadowsoffire.placebo.menu.BlockEntityMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class ReforgingMenu extends BlockEntityMenu<TableTile> {
    public static final MenuType<ReforgingMenu> TYPE = new MenuType<>((i, v, b) -> new ReforgingMenu(i, v, b.readBlockPos()));

    public ReforgingMenu(int id, Inventory inventory, BlockPos pos) {
        super(TYPE, id, inventory, pos);
    }
}
