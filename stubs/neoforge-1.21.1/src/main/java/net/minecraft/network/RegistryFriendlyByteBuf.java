// Stand-in: Minecraft's packet buffer (FriendlyByteBuf with registries) over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class RegistryFriendlyByteBuf {
	private final ByteBuf buf = Unpooled.buffer();
	public int readableBytes() { return buf.readableBytes(); }
	public void markReaderIndex() { buf.markReaderIndex(); }
	public void resetReaderIndex() { buf.resetReaderIndex(); }
	public void writeInt(int v) { buf.writeInt(v); }
	public int readInt() { return buf.readInt(); }
	public void writeBoolean(boolean v) { buf.writeBoolean(v); }
	public boolean readBoolean() { return buf.readBoolean(); }
	public void writeBlockPos(BlockPos pos) { buf.writeLong(pos.asLong()); }
	public BlockPos readBlockPos() { return BlockPos.of(buf.readLong()); }
	public void writeUtf(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length).writeBytes(bytes);
	}
	public String readUtf() { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }
	public void writeNbt(CompoundTag tag) {
		try {
			tag.write(new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public CompoundTag readNbt() {
		try {
			return CompoundTag.read(new ByteBufInputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
