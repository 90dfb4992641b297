// Stand-in: Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity extends net.neoforged.neoforge.attachment.AttachmentHolder {
	protected Level level;
	private BlockPos position = BlockPos.ZERO;
	private final UUID uuid;
	public Entity(Level level, UUID uuid) { this.level = level; this.uuid = uuid; }
	public Level level() { return level; }
	public BlockPos blockPosition() { return position; }
	public UUID getUUID() { return uuid; }
	public void setPos(double x, double y, double z) { position = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public void load(CompoundTag tag) { deserializeAttachments(level.registryAccess(), tag.getCompound("neoforge:attachments")); }
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("neoforge:attachments", serializeAttachments(level.registryAccess()));
		return tag;
	}
}
