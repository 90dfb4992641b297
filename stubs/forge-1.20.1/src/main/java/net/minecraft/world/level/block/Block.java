// Stand-in for Minecraft's Block
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    /**
     * One state per block; Minecraft builds one per property combination.
     */
    private final BlockState defaultState = new BlockState(this);
    Item item;
    public BlockState m_49966_() { return defaultState; }
    public Item m_5456_() { return item == null ? Items.f_41852_ : item; }
    public static Block m_49814_(Item item) { return item instanceof BlockItem blockItem ? blockItem.m_40614_() : Blocks.f_50016_; }
}
