// Stand-in for Minecraft's AbstractFurnaceMenu: a menu over a container and its numbers, valid while the container is.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractFurnaceMenu extends AbstractContainerMenu {
    public final Container container;
    public final ContainerData data;

    protected AbstractFurnaceMenu(MenuType<?> type, int id, Container container, ContainerData data) {
        super(type, id);
        this.container = container;
        this.data = data;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
