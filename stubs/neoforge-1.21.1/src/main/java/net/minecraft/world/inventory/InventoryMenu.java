// Stand-in: Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu() { super(null, 0); }
	@Override public boolean stillValid(net.minecraft.world.entity.player.Player player) { return true; }
}
