// Stand-in: the Aether's level time attachment.
package com.aetherteam.aether.attachment;

import net.neoforged.neoforge.attachment.AttachmentType;

public final class AetherDataAttachments {
	private static final AttachmentType<AetherTimeAttachment> TIME = AttachmentType.builder(AetherTimeAttachment::new).build();
	public static final java.util.function.Supplier<AttachmentType<AetherTimeAttachment>> AETHER_TIME = () -> TIME;
}
