// Stand-in: NeoForge's attachment serializer, an attachment to a tag and back.
package net.neoforged.neoforge.attachment;

import net.minecraft.core.HolderLookup;

public interface IAttachmentSerializer<S, T> {
	T read(IAttachmentHolder holder, S tag, HolderLookup.Provider provider);
	S write(T attachment, HolderLookup.Provider provider);
}
