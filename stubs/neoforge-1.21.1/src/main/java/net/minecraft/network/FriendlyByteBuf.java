// Stand-in for Minecraft's FriendlyByteBuf over a netty buffer: positions, strings and tags.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    protected final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public int readableBytes() { return source.readableBytes(); }
    public FriendlyByteBuf markReaderIndex() { source.markReaderIndex(); return this; }
    public FriendlyByteBuf resetReaderIndex() { source.resetReaderIndex(); return this; }
    public void writeInt(int v) { source.writeInt(v); }
    public int readInt() { return source.readInt(); }
    public void writeBoolean(boolean v) { source.writeBoolean(v); }
    public boolean readBoolean() { return source.readBoolean(); }
    public void writeBlockPos(BlockPos pos) { source.writeLong(pos.asLong()); }
    public BlockPos readBlockPos() { return BlockPos.of(source.readLong()); }

    public void writeUtf(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        source.writeInt(bytes.length).writeBytes(bytes);
    }

    public String readUtf() {
        return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
    }

    public void writeNbt(CompoundTag tag) {
        try {
            tag.write(new ByteBufOutputStream(source));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public CompoundTag readNbt() {
        try {
            return CompoundTag.read(new ByteBufInputStream(source));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
