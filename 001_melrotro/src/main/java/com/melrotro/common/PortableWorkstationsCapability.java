/*
 * The player attachment holding PortableWorkstationsData, registered on the mod bus: saved with the player
 * and copied to the new player object on death.
 */
package com.melrotro.common;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.attachment.IAttachmentSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class PortableWorkstationsCapability {
    private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "melrotro");

    public static final Supplier<AttachmentType<PortableWorkstationsData>> DATA = ATTACHMENT_TYPES.register("workstations",
            () -> AttachmentType.builder(PortableWorkstationsData::new).serialize(new IAttachmentSerializer<CompoundTag, PortableWorkstationsData>() {
                @Override
                public PortableWorkstationsData read(IAttachmentHolder holder, CompoundTag tag, HolderLookup.Provider provider) {
                    return PortableWorkstationsData.load(tag, provider);
                }

                @Override
                public CompoundTag write(PortableWorkstationsData data, HolderLookup.Provider provider) {
                    return data.save(provider);
                }
            }).copyOnDeath().build());

    private PortableWorkstationsCapability() {
    }

    public static void register(IEventBus modBus) {
        ATTACHMENT_TYPES.register(modBus);
    }
}
