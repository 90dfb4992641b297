// Stand-in: Minecraft's BlastFurnaceMenu.
package net.minecraft.world.inventory;

public class BlastFurnaceMenu extends AbstractFurnaceMenu {
	public BlastFurnaceMenu(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.world.Container container, ContainerData data) { super(MenuType.BLAST_FURNACE, id, container, data); }
}
