// Stand-in for Minecraft's BlockItem
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;
    /**
     * Stack size is fixed at 64; Minecraft takes it from item properties.
     */
    public BlockItem(Block block) { super(64, 0, null); this.block = block; }
    public Block m_40614_() { return block; }
    public static CompoundTag m_186336_(ItemStack stack) {
        return stack.m_41783_() != null && stack.m_41783_().m_128441_("BlockEntityTag") ? stack.m_41783_().m_128469_("BlockEntityTag") : null;
    }
}
