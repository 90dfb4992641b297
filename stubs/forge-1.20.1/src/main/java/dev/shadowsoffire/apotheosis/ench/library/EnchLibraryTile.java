// Stand-in for Apotheosis' EnchLibraryTile: a deposited level-n book adds 2^(n-1) points to its enchantment; extracting a level spends them
package dev.shadowsoffire.apotheosis.ench.library;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class EnchLibraryTile extends BlockEntity {
    private CompoundTag points = new CompoundTag();
    protected EnchLibraryTile(BlockPos pos, BlockState state) { super(pos, state); }
    public int getPoints(Enchantment enchantment) { return points.m_128451_(BuiltInRegistries.f_256876_.m_7981_(enchantment).toString()); }
    /**
     * Points here have no upper limit and no highest level is kept per enchantment. Apotheosis'
     * library caps each enchantment's points and tracks the highest level deposited, which
     * extraction checks.
     */
    public void depositBook(ItemStack book) {
        ListTag stored = book.m_150930_(Items.f_42690_) ? book.m_41784_().m_128437_("StoredEnchantments", 10) : new ListTag();
        for (int i = 0; i < stored.size(); i++) {
            String id = stored.m_128728_(i).m_128461_("id");
            points.m_128405_(id, points.m_128451_(id) + (1 << stored.m_128728_(i).m_128451_("lvl") - 1));
            book.m_41764_(0);
        }
    }
    public void extractEnchant(ItemStack stack, Enchantment enchantment, int level) {
        if (getPoints(enchantment) >= 1 << level - 1) {
            points.m_128405_(BuiltInRegistries.f_256876_.m_7981_(enchantment).toString(), getPoints(enchantment) - (1 << level - 1));
            EnchantedBookItem.m_41153_(stack, new EnchantmentInstance(enchantment, level));
        }
    }
    public void m_142466_(CompoundTag tag) { points = tag.m_128469_("Points").m_6426_(); }
    protected void m_183515_(CompoundTag tag) { tag.m_128365_("Points", points.m_6426_()); }
    public static class BasicLibraryTile extends EnchLibraryTile {
        public BasicLibraryTile(BlockPos pos, BlockState state) { super(pos, state); }
    }
    public static class EnderLibraryTile extends EnchLibraryTile {
        public EnderLibraryTile(BlockPos pos, BlockState state) { super(pos, state); }
    }
}
