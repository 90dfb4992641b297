/*
 * Test harness shared by both test classes. Each Host gets its own server and player but the
 * single static Minecraft client, so client-side state carries over between tests. Its helpers
 * look up items, use stacks, send wheel requests, tick the server and read back data on either
 * side.
 */
package com.melrotro;

import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

// A fresh integrated server with one logged-in player; the stand-in loader builds the mod once per JVM
final class Host {
    final MinecraftServer server = new MinecraftServer();
    final ServerPlayer player = server.login("Steve");
    final Minecraft client = Minecraft.m_91087_();

    /**
     * An id with no namespace, such as "furnace", resolves under minecraft, as ResourceLocation
     * does.
     */
    static Item item(String id) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(item(id), count);
    }

    /**
     * Throws ClassCastException for a menu that is not a PortableWorkstationsMenuAccess.
     */
    static BlockEntity tile(AbstractContainerMenu menu) {
        return ((PortableWorkstationsMenuAccess) menu).portableWorkstations$getTile();
    }

    /**
     * Reads the client's entries, so it shows what reached the client rather than the server data.
     */
    static List<WorkstationType> synced() {
        return PortableWorkstationsClientState.entries().stream().map(PortableWorkstationsClientState.ClientEntry::type).toList();
    }

    // Holds the stack in the main hand and uses it in the air
    ItemStack use(ItemStack stack) {
        // Returns the same stack object, so callers see its count after the use took from it.
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, stack);
        player.useItem();
        return stack;
    }

    ItemStack use(String id, int count) {
        return use(stack(id, count));
    }

    // What the wheel sends: open (or retrieve) a stored workstation
    AbstractContainerMenu request(WorkstationType type, boolean retrieve) {
        // Returns whatever f_36096_ holds after the action; with retrieve set the result is
        // incidental.
        PortableWorkstationsNetwork.requestAction(type, retrieve);
        return player.f_36096_;
    }

    PortableWorkstationsData data() {
        // Gives null when the player lacks the capability.
        return player.getCapability(PortableWorkstationsCapability.DATA).orElse(null);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tick();
        }
    }
}
