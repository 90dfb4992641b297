// Stand-in for Apothic Enchanting's library menu.
package dev.shadowsoffire.apothic_enchanting.library;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class EnchLibraryContainer extends BlockEntityMenu<EnchLibraryTile> {
    public static final MenuType<EnchLibraryContainer> TYPE = new MenuType<>((i, v, b) -> new EnchLibraryContainer(i, v, b.readBlockPos()));

    public EnchLibraryContainer(int id, Inventory inventory, BlockPos pos) {
        super(TYPE, id, inventory, pos);
    }
}
