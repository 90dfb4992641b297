// Stand-in: Minecraft's menu over a container and its numbers.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public abstract class AbstractFurnaceMenu extends AbstractContainerMenu {
	public final Container container;
	public final ContainerData data;
	protected AbstractFurnaceMenu(MenuType<?> type, int id, Container container, ContainerData data) {
		super(type, id);
		this.container = container;
		this.data = data;
	}
	@Override public boolean stillValid(net.minecraft.world.entity.player.Player player) { return container.stillValid(player); }
}
