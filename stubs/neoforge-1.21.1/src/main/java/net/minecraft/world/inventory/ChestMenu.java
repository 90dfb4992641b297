// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    public final Container container;

    public ChestMenu(int id, Container container) {
        super(MenuType.GENERIC_9x3, id);
        this.container = container;
    }

    public static ChestMenu threeRows(int id, Inventory inventory, Container container) {
        return new ChestMenu(id, container);
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
