// Stand-in for Minecraft's BlastFurnaceMenu
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class BlastFurnaceMenu extends AbstractContainerMenu {
    /**
     * Ignores the data and player inventory; Minecraft's menu tracks both.
     */
    public BlastFurnaceMenu(int id, Inventory inventory, Container container, ContainerData data) { super(MenuType.BLAST_FURNACE, id, null, null, container); }
}
