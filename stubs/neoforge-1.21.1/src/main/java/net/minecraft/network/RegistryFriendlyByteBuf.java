// Stand-in: Minecraft's packet buffer over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
	private final ByteBuf b = Unpooled.buffer();
	public int readableBytes() { return b.readableBytes(); }
	public void markReaderIndex() { b.markReaderIndex(); }
	public void resetReaderIndex() { b.resetReaderIndex(); }
	public void writeInt(int v) { b.writeInt(v); }
	public int readInt() { return b.readInt(); }
	public void writeBoolean(boolean v) { b.writeBoolean(v); }
	public boolean readBoolean() { return b.readBoolean(); }
	public void writeBlockPos(net.minecraft.core.BlockPos p) { b.writeLong(p.asLong()); }
	public net.minecraft.core.BlockPos readBlockPos() { return net.minecraft.core.BlockPos.of(b.readLong()); }
	public void writeUtf(String s) { b.writeInt(s.getBytes(StandardCharsets.UTF_8).length).writeCharSequence(s, StandardCharsets.UTF_8); }
	public String readUtf() { return b.readCharSequence(b.readInt(), StandardCharsets.UTF_8).toString(); }
	public void writeNbt(net.minecraft.nbt.CompoundTag t) {
		try { t.write(new ByteBufOutputStream(b)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public net.minecraft.nbt.CompoundTag readNbt() {
		try { return net.minecraft.nbt.CompoundTag.read(new ByteBufInputStream(b)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
