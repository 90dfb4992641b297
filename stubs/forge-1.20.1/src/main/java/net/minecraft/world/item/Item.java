// Stand-in for Minecraft's Item
package net.minecraft.world.item;

public class Item {
    final int maxStackSize;
    final int enchantmentValue;
    final Item craftingRemainingItem;
    /**
     * Minecraft's Item takes a properties object instead.
     */
    public Item(int maxStackSize, int enchantmentValue, Item craftingRemainingItem) {
        this.maxStackSize = maxStackSize;
        this.enchantmentValue = enchantmentValue;
        this.craftingRemainingItem = craftingRemainingItem;
    }
    public int m_6473_() { return enchantmentValue; }
}
