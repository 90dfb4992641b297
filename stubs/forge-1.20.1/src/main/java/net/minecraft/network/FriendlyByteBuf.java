// Stand-in for Minecraft's FriendlyByteBuf: values written to a byte array through Java's object streams, read back from one
package net.minecraft.network;

import java.io.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final ObjectOutputStream out;
    private final ObjectInputStream in;
    private interface Io<T> { T run() throws IOException, ClassNotFoundException; }
    private static <T> T io(Io<T> action) {
        try {
            return action.run();
        } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
    /**
     * A buffer built this way only writes, and one built from bytes only reads, unlike
     * Minecraft's, which reads and writes one Netty buffer.
     */
    public FriendlyByteBuf() { out = io(() -> new ObjectOutputStream(bytes)); in = null; }
    public FriendlyByteBuf(byte[] data) { out = null; in = io(() -> new ObjectInputStream(new ByteArrayInputStream(data))); }
    public byte[] array() { return io(() -> { out.flush(); return bytes.toByteArray(); }); }
    public FriendlyByteBuf writeInt(int value) { return io(() -> { out.writeInt(value); return this; }); }
    public int readInt() { return io(in::readInt); }
    public FriendlyByteBuf writeBoolean(boolean value) { return io(() -> { out.writeBoolean(value); return this; }); }
    public boolean readBoolean() { return io(in::readBoolean); }
    public FriendlyByteBuf m_130070_(String value) { return io(() -> { out.writeUTF(value); return this; }); }
    public String m_130277_() { return io(in::readUTF); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf m_130055_(ItemStack stack) { return io(() -> { out.writeObject(stack.m_41739_(new CompoundTag())); return this; }); }
    public ItemStack m_130267_() { return io(() -> ItemStack.m_41712_((CompoundTag) in.readObject())); }
}
