/*
 * The workstations one player has stored, one entry per type in the order they were stored. An entry keeps
 * the one-item stack it came from, the tile state of block-entity-backed types (and of the furnaces and
 * brewing stand, which also keep their live block entity), and the Aether entity or its saved tag.
 */
package com.melrotro.common;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsData {
    private final Map<WorkstationType, WorkstationEntry> entries = new LinkedHashMap<>();

    public Collection<WorkstationEntry> entries() {
        return entries.values();
    }

    public WorkstationEntry entry(WorkstationType type) {
        return entries.get(type);
    }

    public WorkstationEntry add(WorkstationType type, ItemStack source) {
        WorkstationEntry entry = new WorkstationEntry(type, source.copyWithCount(1));
        entries.put(type, entry);
        return entry;
    }

    public WorkstationEntry remove(WorkstationType type) {
        return entries.remove(type);
    }

    // Entries are saved under their type id, in the order they were stored.
    public CompoundTag save(HolderLookup.Provider provider) {
        CompoundTag saved = new CompoundTag();
        for (WorkstationEntry entry : entries.values()) {
            CompoundTag tag = new CompoundTag();
            tag.put("stack", entry.displayStack.saveOptional(provider));
            tag.put("blockEntityData", entry.blockEntity != null ? entry.blockEntity.saveWithoutMetadata(provider) : entry.blockEntityData);
            if (entry.aetherBlockEntity != null) {
                tag.put("aether", PortableWorkstationsAether.saveEntity(entry.aetherBlockEntity, provider));
            } else if (entry.aetherTag != null) {
                tag.put("aether", entry.aetherTag);
            }
            saved.put(entry.type.id(), tag);
        }
        return saved;
    }

    // Entries whose type id is no longer known are dropped.
    public static PortableWorkstationsData load(CompoundTag tag, HolderLookup.Provider provider) {
        PortableWorkstationsData data = new PortableWorkstationsData();
        for (String id : tag.getAllKeys()) {
            CompoundTag saved = tag.getCompound(id);
            WorkstationType type = WorkstationType.byId(id);
            if (type != null) {
                WorkstationEntry entry = data.add(type, ItemStack.parseOptional(provider, saved.getCompound("stack")));
                entry.blockEntityData = saved.getCompound("blockEntityData").copy();
                if (saved.contains("aether")) {
                    entry.aetherBlockEntity = PortableWorkstationsAether.createFromTag(type, saved.getCompound("aether"), provider);
                }
            }
        }
        return data;
    }

    public static final class WorkstationEntry {
        private final WorkstationType type;
        private final ItemStack displayStack;
        private CompoundTag blockEntityData = new CompoundTag();
        private Object aetherBlockEntity;
        private CompoundTag aetherTag;
        private BlockEntity blockEntity;

        private WorkstationEntry(WorkstationType type, ItemStack displayStack) {
            this.type = type;
            this.displayStack = displayStack;
        }

        public WorkstationType type() { return type; }
        public ItemStack displayStack() { return displayStack; }
        public CompoundTag blockEntityData() { return blockEntityData; }
        public void setBlockEntityData(CompoundTag blockEntityData) { this.blockEntityData = blockEntityData; }
        public Object aetherBlockEntity() { return aetherBlockEntity; }
        public void setAetherBlockEntity(Object aetherBlockEntity) { this.aetherBlockEntity = aetherBlockEntity; }
        public CompoundTag aetherTag() { return aetherTag; }
        public void setAetherTag(CompoundTag aetherTag) { this.aetherTag = aetherTag; }
        // The live furnace, smoker, blast furnace or brewing stand.
        public BlockEntity blockEntity() { return blockEntity; }
        public void setBlockEntity(BlockEntity blockEntity) { this.blockEntity = blockEntity; }
    }
}
