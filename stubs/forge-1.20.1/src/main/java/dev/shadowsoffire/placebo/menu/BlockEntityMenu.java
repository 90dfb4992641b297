// Stand-in for Placebo's BlockEntityMenu
package dev.shadowsoffire.placebo.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class BlockEntityMenu<T extends BlockEntity> extends AbstractContainerMenu {
    protected final T tile;
    protected final BlockPos pos;
    protected final Level level;
    @SuppressWarnings("unchecked")
    protected BlockEntityMenu(MenuType<?> type, int id, Inventory playerInv, BlockPos pos) {
        super(type, id);
        this.pos = pos;
        this.level = playerInv.f_35978_.m_9236_();
        this.tile = (T) level.m_7702_(pos);
    }
    public boolean m_6875_(Player player) {
        return tile != null && level.m_7702_(pos) == tile && player.m_20275_(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64;
    }
}
