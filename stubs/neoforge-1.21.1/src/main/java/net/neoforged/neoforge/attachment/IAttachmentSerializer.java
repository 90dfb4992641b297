// Stand-in: NeoForge's attachment serializer.
package net.neoforged.neoforge.attachment;

import net.minecraft.core.HolderLookup;

public interface IAttachmentSerializer<S, T> {
	T read(IAttachmentHolder holder, S tag, HolderLookup.Provider provider);
	S write(T attachment, HolderLookup.Provider provider);
}
