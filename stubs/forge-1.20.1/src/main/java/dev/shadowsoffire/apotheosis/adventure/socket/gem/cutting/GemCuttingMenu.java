// Stand-in for Apotheosis' GemCuttingMenu, a menu without a tile
package dev.shadowsoffire.apotheosis.adventure.socket.gem.cutting;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class GemCuttingMenu extends AbstractContainerMenu {
    public static final MenuType<GemCuttingMenu> TYPE = new MenuType<>((id, inv, buf) -> new GemCuttingMenu(id, inv, ContainerLevelAccess.f_39287_));
    public GemCuttingMenu(int id, Inventory inventory, ContainerLevelAccess access) { super(TYPE, id, access, Adventure.Blocks.GEM_CUTTING_TABLE.get(), null); }
}
