/*
 * Defines the capability key and save id for per-player workstation data. It also holds the
 * provider that creates one PortableWorkstationsData per player and routes saving and loading to
 * it. DATA becomes usable once the data class is registered in
 * PortableWorkstations.registerCapabilities.
 */
package com.melrotro.common;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public final class PortableWorkstationsCapability {
    public static final Capability<PortableWorkstationsData> DATA = CapabilityManager.get(new CapabilityToken<>() {
    });
    public static final ResourceLocation ID = new ResourceLocation("melrotro", "workstations");

    private PortableWorkstationsCapability() {
    }

    // Attached to every player; saved with the player under ID
    public static final class Provider implements ICapabilitySerializable<CompoundTag> {
        private final PortableWorkstationsData data;
        private final LazyOptional<PortableWorkstationsData> optional;

        /**
         * The level is handed to the data so its portable furnaces can look up recipes.
         */
        public Provider(Level level) {
            data = new PortableWorkstationsData(level);
            // The same LazyOptional is returned on every query, so all callers share this one data
            // instance.
            optional = LazyOptional.of(() -> data);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
            // Only DATA is answered, and the side is ignored. Any other capability gets an empty
            // optional.
            return capability == DATA ? optional.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            return data.save();
        }

        @Override
        public void deserializeNBT(CompoundTag tag) {
            data.load(tag);
        }
    }
}
