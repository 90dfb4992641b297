/*
 * Plays the host for the NeoForge build and nothing more: the stand-in loader builds the mod, a player logs in,
 * stores an Aether altar holding items, a scroll forge and a crafting table, opens them from the wheel (key,
 * mouse, clicks), runs ticks, closes and retrieves them, printing what happens.
 */
package com.melrotro.example;

import com.aetherteam.aether.recipe.AetherRecipeTypes;
import com.melrotro.client.PortableWorkstationsClient;
import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsVirtualTiles;
import com.melrotro.common.WorkstationType;
import com.mojang.authlib.GameProfile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import java.util.UUID;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.crafting.Recipe;

public final class PortableWorkstationsExample {
    static MinecraftServer server;
    static Minecraft client;
    static ServerPlayer player;

    public static void main(String[] args) {
        server = new MinecraftServer();
        client = new Minecraft(server);
        server.getRecipeManager().add(new Recipe(AetherRecipeTypes.ENCHANTING, item("iron_ingot"), new ItemStack(item("aether:zanite_gemstone")), 20));
        server.getRecipeManager().addFuel(AetherRecipeTypes.ENCHANTING, item("aether:ambrosium_shard"), 200);
        player = server.login(new GameProfile(UUID.randomUUID(), "Steve"));
        System.out.println("Logged in: " + player.getGameProfile().getName());

        ItemStack altar = WorkstationType.AETHER_ALTAR.defaultStack();
        altar.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(new ItemStack[] {new ItemStack(item("iron_ingot")), new ItemStack(item("aether:ambrosium_shard")), ItemStack.EMPTY}));
        for (ItemStack stack : new ItemStack[] {altar, WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE.defaultStack(), WorkstationType.CRAFTING_TABLE.defaultStack()}) {
            player.getInventory().setItem(0, stack);
            player.useItem();
        }
        System.out.println("Stored, as the client sees it: " + PortableWorkstationsClientState.entries().stream().map(e -> e.type().id()).toList());

        click(WorkstationType.AETHER_ALTAR, 0);
        for (int i = 0; i < 20; i++) {
            server.tick();
            client.runTick();
        }
        System.out.println("After 20 ticks the altar holds: " + ((net.minecraft.world.inventory.AbstractFurnaceMenu) player.containerMenu).container.getItem(2));
        player.closeContainer();

        click(WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE, 0);
        ((ScrollForgeMenu) player.containerMenu).blockEntity.getItemHandler().setStackInSlot(1, new ItemStack(item("paper"), 3));
        player.closeContainer();
        System.out.println("Scroll forge closed; its data synced to the client: "
                + PortableWorkstationsVirtualTiles.clientStack(WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE).get(DataComponents.BLOCK_ENTITY_DATA));
        click(WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE, 0);
        System.out.println("Reopened; the client's forge shows " + ((ScrollForgeMenu) player.clientPlayer.containerMenu).blockEntity.getItemHandler().getStackInSlot(1));
        player.closeContainer();

        click(WorkstationType.CRAFTING_TABLE, 0);
        player.setPos(10000, 64, 10000);
        System.out.println("Crafting menu still valid far away: " + player.containerMenu.stillValid(player));
        player.closeContainer();

        for (WorkstationType type : new WorkstationType[] {WorkstationType.AETHER_ALTAR, WorkstationType.CRAFTING_TABLE}) {
            click(type, 1);
        }
        System.out.println("Inventory: " + java.util.Arrays.stream(player.getInventory().items).filter(s -> !s.isEmpty()).toList());
        System.out.println("Still stored: " + PortableWorkstationsClientState.entries().stream().map(e -> e.type().id()).toList());
    }

    // Opens the wheel with its key when closed, moves the mouse onto the type's entry and clicks there.
    static void click(WorkstationType type, int button) {
        if (!com.melrotro.client.PortableWorkstationsWheelState.isOpen()) {
            KeyMapping.click(71);
            client.runTick();
        }
        var entries = PortableWorkstationsClientState.entries();
        double angle = com.melrotro.client.PortableWorkstationsWheelState.sliceAngle(entries.indexOf(entries.stream().filter(e -> e.type() == type).findFirst().get()), entries.size());
        var window = client.getWindow();
        double scale = (double) window.getScreenWidth() / window.getGuiScaledWidth();
        client.mouseHandler.onMove(window.getWindow(), window.getScreenWidth() / 2.0 + Math.sin(angle) * PortableWorkstationsClient.RADIUS * scale,
                window.getScreenHeight() / 2.0 - Math.cos(angle) * PortableWorkstationsClient.RADIUS * scale);
        client.mouseHandler.onPress(window.getWindow(), button, 1, 0);
        System.out.println((button == 0 ? "Left" : "Right") + "-clicked " + type.id() + " on the wheel; open menu: " + player.containerMenu.getType());
    }

    static net.minecraft.world.item.Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }
}
