// Stand-in for Apotheosis' ReforgingMenu on its table's tile
package dev.shadowsoffire.apotheosis.adventure.affix.reforging;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class ReforgingMenu extends BlockEntityMenu<ReforgingTableTile> {
    public static final MenuType<ReforgingMenu> TYPE = new MenuType<>((id, inv, buf) -> new ReforgingMenu(id, inv, buf.m_130135_()));
    public ReforgingMenu(int id, Inventory inventory, BlockPos pos) { super(TYPE, id, inventory, pos); }
}
