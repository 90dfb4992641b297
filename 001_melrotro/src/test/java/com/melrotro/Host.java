// The stand-in world for one test: a fresh integrated server, its client and a logged-in player.
package com.melrotro;

import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

final class Host {
    final MinecraftServer server = new MinecraftServer();
    final Minecraft client = new Minecraft(server);
    final ServerPlayer player = server.login(new GameProfile(UUID.randomUUID(), "Steve"));

    static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(item(id), count);
    }

    static ItemStack stack(WorkstationType type) {
        return type.defaultStack();
    }

    // Asks the server from the client, as the wheel does.
    void request(WorkstationType type, boolean retrieve) {
        PortableWorkstationsNetwork.requestAction(type, retrieve);
    }

    PortableWorkstationsData.WorkstationEntry entry(WorkstationType type) {
        return data().entry(type);
    }

    PortableWorkstationsData data() {
        return player.getData(PortableWorkstationsCapability.DATA);
    }

    // Uses the stack in the air from the selected slot, as a right click does.
    ItemStack use(ItemStack stack) {
        player.getInventory().setItem(player.getInventory().selected, stack);
        player.useItem();
        return stack;
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
            client.runTick();
        }
    }

    void farAway() {
        player.setPos(5000, 70, -5000);
    }
}
