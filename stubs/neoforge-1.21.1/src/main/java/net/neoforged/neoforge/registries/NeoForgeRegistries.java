// Stand-in: NeoForge's registry of attachment types.
package net.neoforged.neoforge.registries;

public final class NeoForgeRegistries {
	public static final net.minecraft.core.Registry<net.neoforged.neoforge.attachment.AttachmentType<?>> ATTACHMENT_TYPES = new net.minecraft.core.Registry<>(null);
}
