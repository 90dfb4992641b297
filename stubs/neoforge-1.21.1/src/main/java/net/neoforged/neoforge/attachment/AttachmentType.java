// Stand-in: NeoForge's attachment type.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;

public final class AttachmentType<T> {
	final Supplier<T> defaultValue;
	IAttachmentSerializer<CompoundTag, T> serializer;
	boolean copyOnDeath;
	private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
	public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(new AttachmentType<>(defaultValue)); }
	public record Builder<T>(AttachmentType<T> type) {
		public Builder<T> serialize(IAttachmentSerializer<CompoundTag, T> serializer) { type.serializer = serializer; return this; }
		public Builder<T> copyOnDeath() { type.copyOnDeath = true; return this; }
		public AttachmentType<T> build() { return type; }
	}
}
