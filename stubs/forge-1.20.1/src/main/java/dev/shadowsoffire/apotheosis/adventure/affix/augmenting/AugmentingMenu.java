// Stand-in for Apotheosis' AugmentingMenu on its table's tile
package dev.shadowsoffire.apotheosis.adventure.affix.augmenting;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class AugmentingMenu extends BlockEntityMenu<AugmentingTableTile> {
    public static final MenuType<AugmentingMenu> TYPE = new MenuType<>((id, inv, buf) -> new AugmentingMenu(id, inv, buf.m_130135_()));
    public AugmentingMenu(int id, Inventory inventory, BlockPos pos) { super(TYPE, id, inventory, pos); }
}
