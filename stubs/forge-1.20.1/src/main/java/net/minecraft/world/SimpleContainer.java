// Stand-in for Minecraft's SimpleContainer, with its slots saved as a list of items
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;
    public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public boolean m_6542_(Player player) { return true; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; m_6596_(); }
    /**
     * Saves every slot, empty ones too, with its index under Slot; Minecraft saves only non-empty
     * stacks, with no index.
     */
    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.length; slot++) {
            CompoundTag item = items[slot].m_41739_(new CompoundTag());
            item.m_128405_("Slot", slot);
            list.add(item);
        }
        return list;
    }
    public void m_7797_(ListTag list) {
        Arrays.fill(items, ItemStack.f_41583_);
        list.forEach(tag -> items[((CompoundTag) tag).m_128451_("Slot")] = ItemStack.m_41712_((CompoundTag) tag));
    }
}
