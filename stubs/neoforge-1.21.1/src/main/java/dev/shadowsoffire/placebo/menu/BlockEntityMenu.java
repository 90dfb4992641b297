// Stand-in for Placebo's BlockEntityMenu: a menu on the block entity found at its position, valid near it.
package dev.shadowsoffire.placebo.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class BlockEntityMenu<T extends BlockEntity> extends AbstractContainerMenu {
    protected final T tile;
    protected final BlockPos pos;
    protected final Level level;

    @SuppressWarnings("unchecked")
    protected BlockEntityMenu(MenuType<?> type, int id, Inventory inventory, BlockPos pos) {
        super(type, id);
        this.pos = pos;
        this.level = inventory.player.level();
        this.tile = (T) level.getBlockEntity(pos);
    }

    @Override
    public boolean stillValid(Player player) {
        return tile != null && Container.stillValidBlockEntity(tile, player);
    }
}
