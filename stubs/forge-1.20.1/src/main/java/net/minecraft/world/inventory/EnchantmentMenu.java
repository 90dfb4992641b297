// Stand-in for Minecraft's EnchantmentMenu: item and lapis slots, costs, clues and the enchantment seed
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class EnchantmentMenu extends AbstractContainerMenu {
    public final int[] f_39446_ = new int[3];
    public final int[] f_39447_ = {-1, -1, -1};
    public final int[] f_39448_ = {-1, -1, -1};
    private int enchantmentSeed;
    public EnchantmentMenu(int id, Inventory inventory, ContainerLevelAccess access) {
        super(MenuType.ENCHANTMENT, id, access, Blocks.f_50201_, null);
        enchantmentSeed = inventory.f_35978_.m_36322_();
        SimpleContainer slots = new SimpleContainer(2) {
            public void m_6596_() { m_6199_(this); }
        };
        m_38897_(new Slot(slots, 0));
        m_38897_(new Slot(slots, 1));
    }
    public int m_39493_() { return enchantmentSeed; }
    public int m_39492_() { return m_38853_(1).m_7993_().m_41613_(); }
    // Data slots 0-2 are the costs, 3 the seed, 4-6 the enchantment clues and 7-9 their levels
    public void m_7511_(int id, int value) {
        if (id == 3) {
            enchantmentSeed = value;
        } else { (id < 3 ? f_39446_ : id < 7 ? f_39447_ : f_39448_)[id < 3 ? id : id < 7 ? id - 4 : id - 7] = value; }
    }
}
