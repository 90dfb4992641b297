// Stand-in for Apotheosis's gem cutting menu: valid near a gem cutting table.
package dev.shadowsoffire.apotheosis.socket.gem.cutting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class GemCuttingMenu extends AccessMenu {
    public static final MenuType<GemCuttingMenu> TYPE = new MenuType<>((i, v, b) -> new GemCuttingMenu(i, v, ContainerLevelAccess.NULL));

    public GemCuttingMenu(int id, Inventory inventory, ContainerLevelAccess access) {
        super(TYPE, id, access, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("apotheosis:gem_cutting_table")));
    }
}
