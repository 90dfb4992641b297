// Stand-in: Minecraft's SimpleContainerData.
package net.minecraft.world.inventory;

public record SimpleContainerData(int[] values) implements ContainerData {
	public SimpleContainerData(int count) { this(new int[count]); }
	public int get(int i) { return values[i]; }
	public void set(int i, int value) { values[i] = value; }
}
