// Stand-in for NeoForge's AttachmentType: a default value, an optional serializer and whether it survives death.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import net.minecraft.nbt.Tag;

public final class AttachmentType<T> {
    final Supplier<T> defaultValue;
    final IAttachmentSerializer<Tag, T> serializer;
    final boolean copyOnDeath;

    private AttachmentType(Builder<T> builder) {
        defaultValue = builder.defaultValue;
        serializer = builder.serializer;
        copyOnDeath = builder.copyOnDeath;
    }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) {
        return new Builder<>(defaultValue);
    }

    public static final class Builder<T> {
        private final Supplier<T> defaultValue;
        private IAttachmentSerializer<Tag, T> serializer;
        private boolean copyOnDeath;

        private Builder(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }

        @SuppressWarnings("unchecked")
        public <S extends Tag> Builder<T> serialize(IAttachmentSerializer<S, T> serializer) {
            this.serializer = (IAttachmentSerializer<Tag, T>) serializer;
            return this;
        }

        public Builder<T> copyOnDeath() {
            copyOnDeath = true;
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(this);
        }
    }
}
