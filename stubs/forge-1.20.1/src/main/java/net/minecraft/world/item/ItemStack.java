// Stand-in for Minecraft's ItemStack
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public void m_41769_(int amount) { count += amount; }
    public ItemStack m_41777_() { return m_255036_(count); }
    public ItemStack m_255036_(int count) {
        if (m_41619_()) { return f_41583_; }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int m_41741_() { return m_41720_().maxStackSize; }
    /**
     * Decides by enchantment value and a count of one; Minecraft asks the item, which for most
     * items needs a stack size of one and durability, and it treats an empty Enchantments list as
     * not enchanted.
     */
    public boolean m_41792_() { return m_41720_().enchantmentValue > 0 && count == 1 && (tag == null || !tag.m_128441_("Enchantments")); }
    public void m_41663_(Enchantment enchantment, int level) { addEnchantment("Enchantments", new EnchantmentInstance(enchantment, level)); }
    void addEnchantment(String key, EnchantmentInstance instance) {
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", BuiltInRegistries.f_256876_.m_7981_(instance.f_44947_).toString());
        entry.m_128405_("lvl", instance.f_44948_);
        ListTag list = m_41784_().m_128437_(key, 10);
        list.add(entry);
        tag.m_128365_(key, list);
    }
    public boolean hasCraftingRemainingItem() { return m_41720_().craftingRemainingItem != null; }
    public ItemStack getCraftingRemainingItem() { return hasCraftingRemainingItem() ? new ItemStack(m_41720_().craftingRemainingItem) : f_41583_; }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    /**
     * Two empty stacks with different tags compare unequal here; Minecraft treats any two empty
     * stacks as the same.
     */
    public static boolean m_150942_(ItemStack a, ItemStack b) { return m_41656_(a, b) && Objects.equals(a.tag, b.tag); }
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", BuiltInRegistries.f_257033_.m_7981_(m_41720_()).toString());
        out.m_128405_("Count", m_41613_());
        if (tag != null) { out.m_128365_("tag", tag.m_6426_()); }
        return out;
    }
    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
        stack.tag = in.m_128441_("tag") ? in.m_128469_("tag").m_6426_() : null;
        return stack;
    }
    public String toString() { return m_41613_() + " " + BuiltInRegistries.f_257033_.m_7981_(m_41720_()) + (tag == null ? "" : " " + tag); }
}
