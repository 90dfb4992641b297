// Stand-in for the Aether's data attachments: the level time attachment.
package com.aetherteam.aether.attachment;

import java.util.function.Supplier;
import net.neoforged.neoforge.attachment.AttachmentType;

public final class AetherDataAttachments {
    private static final AttachmentType<AetherTimeAttachment> TIME = AttachmentType.builder(AetherTimeAttachment::new).build();
    public static final Supplier<AttachmentType<AetherTimeAttachment>> AETHER_TIME = () -> TIME;
}
