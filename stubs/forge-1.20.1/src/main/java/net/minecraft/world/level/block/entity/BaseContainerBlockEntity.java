// Stand-in for Minecraft's BaseContainerBlockEntity
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
    private final SimpleContainer items;
    protected BaseContainerBlockEntity(BlockPos pos, BlockState state, int size) { super(pos, state); items = new SimpleContainer(size); }
    public int m_6643_() { return items.m_6643_(); }
    public ItemStack m_8020_(int slot) { return items.m_8020_(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.m_6836_(slot, stack); }
    /**
     * Checks only that the level still holds this entity; Minecraft also requires the player
     * within 8 blocks.
     */
    public boolean m_6542_(Player player) { return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this; }
    public void m_142466_(CompoundTag tag) { items.m_7797_(tag.m_128437_("Items", 10)); }
    protected void m_183515_(CompoundTag tag) { tag.m_128365_("Items", items.m_7927_()); }
}
