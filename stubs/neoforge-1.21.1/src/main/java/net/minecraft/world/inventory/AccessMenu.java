// Stand-in base for Minecraft's block-bound menus (crafting table, anvil, loom...): valid near their block only.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public abstract class AccessMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    private final Block block;

    protected AccessMenu(MenuType<?> type, int id, ContainerLevelAccess access, Block block) {
        super(type, id);
        this.access = access;
        this.block = block;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, block);
    }
}
