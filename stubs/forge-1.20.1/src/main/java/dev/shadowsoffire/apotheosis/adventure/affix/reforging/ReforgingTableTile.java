// Stand-in for Apotheosis' ReforgingTableTile
package dev.shadowsoffire.apotheosis.adventure.affix.reforging;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ReforgingTableTile extends BlockEntity {
    public final SimpleContainer inv = new SimpleContainer(2);
    public ReforgingTableTile(BlockPos pos, BlockState state) { super(pos, state); }
    public void m_142466_(CompoundTag tag) { inv.m_7797_(tag.m_128437_("inventory", 10)); }
    protected void m_183515_(CompoundTag tag) { tag.m_128365_("inventory", inv.m_7927_()); }
}
