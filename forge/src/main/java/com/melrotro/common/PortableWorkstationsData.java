/*
 * Per-player storage: an insertion-ordered map with at most one entry per workstation type, a
 * bookshelf count capped at MAX_BOOKSHELVES, and four block entities with no place in any level
 * for the furnace, smoker, blast furnace and brewing stand. The block entities exist whether or
 * not their type is stored. PortableWorkstationsEvents ticks each one only while its entry is
 * present. save and load turn the whole state into one tag and back, which both the capability
 * provider and player cloning rely on.
 */
package com.melrotro.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;

// A player's stored workstations, in the order they were stored, with their portable block entities
public final class PortableWorkstationsData {
    public static final int MAX_BOOKSHELVES = 15;

    /**
     * A LinkedHashMap keeps storing order, which is the order sync sends and the wheel lays out.
     */
    private final Map<WorkstationType, WorkstationEntry> entries = new LinkedHashMap<>();
    private final PortableFurnaceBlockEntity furnace = new PortableFurnaceBlockEntity(BlockPos.f_121853_, Blocks.f_50094_.m_49966_());
    private final PortableSmokerBlockEntity smoker = new PortableSmokerBlockEntity(BlockPos.f_121853_, Blocks.f_50619_.m_49966_());
    private final PortableBlastFurnaceBlockEntity blastFurnace = new PortableBlastFurnaceBlockEntity(BlockPos.f_121853_, Blocks.f_50620_.m_49966_());
    private final PortableBrewingStandBlockEntity brewingStand = new PortableBrewingStandBlockEntity(BlockPos.f_121853_, Blocks.f_50255_.m_49966_());
    private int bookshelves;

    // A furnace looks up the recipe of a new input in its level
    public PortableWorkstationsData(Level level) {
        furnace.m_142339_(level);
        smoker.m_142339_(level);
        blastFurnace.m_142339_(level);
    }

    public WorkstationEntry entry(WorkstationType type) {
        return entries.get(type);
    }

    public Collection<WorkstationEntry> entries() {
        return entries.values();
    }

    public boolean store(WorkstationType type, ItemStack stack) {
        // putIfAbsent returns null only when no entry of that type existed, so a second item of
        // the same type is refused and the first is kept.
        return entries.putIfAbsent(type, new WorkstationEntry(type, stack)) == null;
    }

    public WorkstationEntry remove(WorkstationType type) {
        return entries.remove(type);
    }

    public int bookshelves() {
        return bookshelves;
    }

    public int addBookshelves(int count) {
        // Clamps to the room left, never below zero. For example, with 12 stored, a count of 5
        // adds min(5, 3) = 3, and a negative count adds 0.
        int added = Math.max(0, Math.min(count, MAX_BOOKSHELVES - bookshelves));
        bookshelves += added;
        return added;
    }

    public int takeBookshelves() {
        int taken = bookshelves;
        bookshelves = 0;
        return taken;
    }

    // Anvil -> chipped -> damaged -> gone; false once the anvil is gone
    public boolean damageAnvil() {
        // Returns false with nothing changed when no anvil is stored.
        WorkstationEntry entry = entries.get(WorkstationType.ANVIL);
        if (entry == null) {
            return false;
        }
        Block block = Block.m_49814_(entry.displayStack.m_41720_());
        // The first block constant steps to the second and the second to the third. The third
        // block, or any other, yields null, and the entry is removed.
        Block next = block == Blocks.f_50322_ ? Blocks.f_50323_ : block == Blocks.f_50323_ ? Blocks.f_50324_ : null;
        if (next == null) {
            entries.remove(WorkstationType.ANVIL);
            return false;
        }
        ItemStack damaged = new ItemStack(next.m_5456_());
        // The old stack's tag is carried onto the replacement, so only the item changes.
        damaged.m_41751_(entry.displayStack.m_41783_());
        entry.displayStack = damaged;
        return true;
    }

    public PortableFurnaceBlockEntity furnace() {
        return furnace;
    }

    public PortableSmokerBlockEntity smoker() {
        return smoker;
    }

    public PortableBlastFurnaceBlockEntity blastFurnace() {
        return blastFurnace;
    }

    public PortableBrewingStandBlockEntity brewingStand() {
        return brewingStand;
    }

    private Map<WorkstationType, BaseContainerBlockEntity> blockEntities() {
        // A new immutable map is built on each call. Types with no block entity are absent, so get
        // returns null for them.
        return Map.of(WorkstationType.FURNACE, furnace, WorkstationType.SMOKER, smoker,
                WorkstationType.BLAST_FURNACE, blastFurnace, WorkstationType.BREWING_STAND, brewingStand);
    }

    // Empties the type's portable block entity (if it has one) and returns what it held
    public List<ItemStack> takeContents(WorkstationType type) {
        List<ItemStack> contents = new ArrayList<>();
        BaseContainerBlockEntity blockEntity = blockEntities().get(type);
        if (blockEntity != null) {
            // Each non-empty slot is removed and collected. An empty tag is then loaded into the
            // block entity, the same call load makes with saved tags.
            for (int slot = 0; slot < blockEntity.m_6643_(); slot++) {
                if (!blockEntity.m_8020_(slot).m_41619_()) {
                    contents.add(blockEntity.m_8016_(slot));
                }
            }
            blockEntity.m_142466_(new CompoundTag());
        }
        return contents;
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        for (WorkstationEntry entry : entries.values()) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.m_128359_("type", entry.type.id());
            entryTag.m_128365_("stack", entry.displayStack.m_41739_(new CompoundTag()));
            list.add(entryTag);
        }
        tag.m_128365_("entries", list);
        tag.m_128405_("bookshelves", bookshelves);
        // Each block entity is saved under its type id, so no type id may be "entries" or
        // "bookshelves" without clashing with the keys above.
        blockEntities().forEach((type, blockEntity) -> tag.m_128365_(type.id(), blockEntity.m_187482_()));
        return tag;
    }

    public void load(CompoundTag tag) {
        // Clearing first makes load replace the entries rather than merge with them.
        entries.clear();
        // 10 is the NBT compound tag type, so only compound elements of the list are read.
        ListTag list = tag.m_128437_("entries", 10);
        for (int i = 0; i < list.size(); i++) {
            WorkstationType type = WorkstationType.byId(list.m_128728_(i).m_128461_("type"));
            ItemStack stack = ItemStack.m_41712_(list.m_128728_(i).m_128469_("stack"));
            // Entries with an unknown type id or a stack that reads as empty are dropped silently.
            if (type != null && !stack.m_41619_()) {
                entries.put(type, new WorkstationEntry(type, stack));
            }
        }
        bookshelves = tag.m_128451_("bookshelves");
        blockEntities().forEach((type, blockEntity) -> blockEntity.m_142466_(tag.m_128469_(type.id())));
    }

    /**
     * The constructor is private, so only the data class creates entries. displayStack is
     * non-final only so damageAnvil can swap it.
     */
    public static final class WorkstationEntry {
        private final WorkstationType type;
        private ItemStack displayStack;

        private WorkstationEntry(WorkstationType type, ItemStack displayStack) {
            this.type = type;
            this.displayStack = displayStack;
        }

        public WorkstationType type() {
            return type;
        }

        public ItemStack displayStack() {
            return displayStack;
        }
    }
}
