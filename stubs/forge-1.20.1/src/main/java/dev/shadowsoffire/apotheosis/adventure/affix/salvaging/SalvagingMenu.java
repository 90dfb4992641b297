// Stand-in for Apotheosis' SalvagingMenu on its table's tile
package dev.shadowsoffire.apotheosis.adventure.affix.salvaging;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class SalvagingMenu extends BlockEntityMenu<SalvagingTableTile> {
    public static final MenuType<SalvagingMenu> TYPE = new MenuType<>((id, inv, buf) -> new SalvagingMenu(id, inv, buf.m_130135_()));
    public SalvagingMenu(int id, Inventory inventory, BlockPos pos) { super(TYPE, id, inventory, pos); }
}
