// Stand-in for Minecraft's Player
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    /**
     * An empty menu that is always valid, not Minecraft's inventory menu with its crafting and
     * armour slots.
     */
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) {
        public boolean m_6875_(Player player) { return true; }
    };
    public AbstractContainerMenu f_36096_ = f_36095_;
    public int f_36078_;
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final SimpleContainer enderChest = new SimpleContainer(27);
    private final Abilities abilities = new Abilities();
    private final RandomSource random = RandomSource.m_216327_();
    private int enchantmentSeed = random.m_188502_();
    public static class Abilities {
        public boolean f_35937_;
    }
    protected Player(Level level, String name) { super(level); this.name = name; }
    public Inventory m_150109_() { return inventory; }
    public SimpleContainer m_36327_() { return enderChest; }
    public Abilities m_150110_() { return abilities; }
    public RandomSource m_217043_() { return random; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
    public void m_7408_(ItemStack stack, int levels) { f_36078_ = Math.max(0, f_36078_ - levels); enchantmentSeed = random.m_188502_(); }
    public int m_36322_() { return enchantmentSeed; }
    public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
    public void m_6915_() { f_36096_.m_6877_(this); f_36096_ = f_36095_; }
    /**
     * Only records the stack in the level's droppedItems; Minecraft's drop spawns an item entity.
     */
    public void m_36176_(ItemStack stack, boolean randomly) { m_9236_().droppedItems.add(stack); }
}
