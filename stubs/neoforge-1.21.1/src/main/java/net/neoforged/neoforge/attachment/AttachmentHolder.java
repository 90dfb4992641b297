// Stand-in: NeoForge's attachment holder.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@SuppressWarnings("unchecked")
public abstract class AttachmentHolder implements IAttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	@Override public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue.get()); }
	@Override public boolean hasData(Supplier<? extends AttachmentType<?>> type) { return attachments.containsKey(type.get()); }
	protected CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializer != null) tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((AttachmentType<Object>) type).serializer.write(value, provider));
		});
		return tag;
	}
	protected void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String id : tag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(id));
			if (type != null && type.serializer != null) attachments.put(type, type.serializer.read(this, tag.getCompound(id), provider));
		}
	}
	protected void copyAttachmentsFrom(AttachmentHolder from, boolean keepEverything) {
		from.attachments.forEach((type, value) -> {
			AttachmentType<Object> t = (AttachmentType<Object>) type;
			if (t.serializer != null && (keepEverything || t.copyOnDeath)) attachments.put(t, t.serializer.read(this, t.serializer.write(value, null), null));
		});
	}
}
