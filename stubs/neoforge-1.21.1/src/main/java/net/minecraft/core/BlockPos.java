// Stand-in: Minecraft's block position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos above() { return new BlockPos(getX, getY + 1, getZ); }
	public long asLong() { return ((long) getX & 0x3FFFFFF) << 38 | ((long) getZ & 0x3FFFFFF) << 12 | getY & 0xFFF; }
	public static BlockPos of(long l) { return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
	public double distSqr(BlockPos o) {
		double x = getX - o.getX, y = getY - o.getY, z = getZ - o.getZ;
		return x * x + y * y + z * z;
	}
}
