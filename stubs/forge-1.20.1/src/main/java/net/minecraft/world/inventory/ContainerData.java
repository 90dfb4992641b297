// Stand-in for Minecraft's ContainerData, with SimpleContainerData as Simple
package net.minecraft.world.inventory;

/**
 * Lacks the count method that Minecraft's ContainerData declares.
 */
public interface ContainerData {
    int m_6413_(int index);
    void m_8050_(int index, int value);
    record Simple(int[] data) implements ContainerData {
        public Simple(int size) { this(new int[size]); }
        public int m_6413_(int index) { return data[index]; }
        public void m_8050_(int index, int value) { data[index] = value; }
    }
}
