// Stand-in: the Aether's moa.
package com.aetherteam.aether.entity.passive;

import java.util.UUID;

public class Moa extends net.minecraft.world.entity.Entity {
	private final UUID owner;
	public Moa(net.minecraft.world.level.Level level, UUID owner) { super(level, UUID.randomUUID()); this.owner = owner; }
	public UUID getOwner() { return owner; }
}
