// Stand-in for Minecraft's NBT Tag
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    Tag m_6426_();
}
