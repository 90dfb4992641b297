// Stand-in for Apotheosis' EnchLibraryContainer
package dev.shadowsoffire.apotheosis.ench.library;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class EnchLibraryContainer extends BlockEntityMenu<EnchLibraryTile> {
    public static final MenuType<EnchLibraryContainer> TYPE = new MenuType<>((id, inv, buf) -> new EnchLibraryContainer(id, inv, buf.m_130135_()));
    public EnchLibraryContainer(int id, Inventory inventory, BlockPos pos) { super(TYPE, id, inventory, pos); }
    // Refreshes the library screen's view of the tile in the game; the stand-in has no screens
    public void onChanged() { }
}
