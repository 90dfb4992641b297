// Stand-in for Forge's Capability
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
}
