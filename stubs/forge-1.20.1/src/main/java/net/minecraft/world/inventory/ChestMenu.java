// Stand-in for Minecraft's ChestMenu
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    /**
     * Rows and inventory are ignored; slots come from the container only.
     */
    public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) { super(type, id, null, null, container); }
    public static ChestMenu m_39237_(int id, Inventory inventory, Container container) { return new ChestMenu(MenuType.GENERIC_9x3, id, inventory, container, 3); }
}
