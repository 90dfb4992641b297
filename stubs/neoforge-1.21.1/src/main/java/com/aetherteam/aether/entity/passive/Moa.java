// Stand-in for the Aether's moa: the creature an incubator hatches, owned by a player.
package com.aetherteam.aether.entity.passive;

import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Moa extends Entity {
    private final UUID owner;

    public Moa(Level level, UUID owner) {
        super(level, UUID.randomUUID());
        this.owner = owner;
    }

    public UUID getOwner() {
        return owner;
    }
}
