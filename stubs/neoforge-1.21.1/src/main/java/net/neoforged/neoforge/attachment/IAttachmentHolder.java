// Stand-in: NeoForge's holder of data attachments.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public interface IAttachmentHolder {
	<T> T getData(Supplier<AttachmentType<T>> type);
	boolean hasData(Supplier<? extends AttachmentType<?>> type);
}
