/*
 * Plays the host for the NeoForge build and nothing more: the stand-in loader builds the mod, a player logs in,
 * stores an Aether altar holding items, a scroll forge and a crafting table, opens them from the wheel (key,
 * mouse, clicks), runs ticks, closes and retrieves, printing what happens.
 */
package com.melrotro.example;

import static com.melrotro.common.WorkstationType.*;

import com.melrotro.client.PortableWorkstationsClient;
import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.client.PortableWorkstationsWheelState;
import com.melrotro.common.PortableWorkstationsVirtualTiles;
import com.melrotro.common.WorkstationType;
import com.mojang.authlib.GameProfile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import java.util.Arrays;
import java.util.UUID;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.crafting.Recipe;

public final class PortableWorkstationsExample {
    static final MinecraftServer SERVER = new MinecraftServer();
    static final Minecraft CLIENT = new Minecraft(SERVER);
    static ServerPlayer player;

    public static void main(String[] args) {
        SERVER.getRecipeManager().add(new Recipe(com.aetherteam.aether.recipe.AetherRecipeTypes.ENCHANTING, item("iron_ingot"), new ItemStack(item("aether:zanite_gemstone")), 20));
        SERVER.getRecipeManager().addFuel(com.aetherteam.aether.recipe.AetherRecipeTypes.ENCHANTING, item("aether:ambrosium_shard"), 200);
        player = SERVER.login(new GameProfile(UUID.randomUUID(), "Steve"));
        ItemStack altar = AETHER_ALTAR.defaultStack();
        altar.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(new ItemStack[] {new ItemStack(item("iron_ingot")), new ItemStack(item("aether:ambrosium_shard"))}));
        for (ItemStack stack : new ItemStack[] {altar, IRONS_SPELLBOOKS_SCROLL_FORGE.defaultStack(), CRAFTING_TABLE.defaultStack()}) {
            player.getInventory().setItem(0, stack);
            player.useItem();
        }
        System.out.println("Stored, as the client sees it: " + PortableWorkstationsClientState.entries().stream().map(e -> e.type().id()).toList());

        click(AETHER_ALTAR, 0);
        for (int i = 0; i < 20; i++) {
            SERVER.tick();
            CLIENT.runTick();
        }
        System.out.println("After 20 ticks the altar's output slot holds " + ((AbstractFurnaceMenu) player.containerMenu).container.getItem(2));
        player.closeContainer();
        click(IRONS_SPELLBOOKS_SCROLL_FORGE, 0);
        ((ScrollForgeMenu) player.containerMenu).blockEntity.getItemHandler().setStackInSlot(1, new ItemStack(item("paper"), 3));
        player.closeContainer();
        System.out.println("Closed the scroll forge; the client's copy: " + PortableWorkstationsVirtualTiles.clientStack(IRONS_SPELLBOOKS_SCROLL_FORGE).get(DataComponents.BLOCK_ENTITY_DATA));
        click(IRONS_SPELLBOOKS_SCROLL_FORGE, 0);
        System.out.println("Reopened; the client's forge menu shows " + ((ScrollForgeMenu) player.clientPlayer.containerMenu).blockEntity.getItemHandler().getStackInSlot(1));
        player.closeContainer();
        click(CRAFTING_TABLE, 0);
        player.setPos(10000, 64, 10000);
        System.out.println("Far away, the crafting menu is still valid: " + player.containerMenu.stillValid(player));
        player.closeContainer();
        click(AETHER_ALTAR, 1);
        click(CRAFTING_TABLE, 1);
        System.out.println("Inventory: " + Arrays.stream(player.getInventory().items).filter(s -> !s.isEmpty()).map(s -> s + " " + (s.has(DataComponents.CONTAINER)
                ? Arrays.toString(s.get(DataComponents.CONTAINER).items()) : "")).toList() + "; still stored: " + PortableWorkstationsClientState.entries().stream().map(e -> e.type().id()).toList());
    }

    // Opens the wheel with its key (G) if closed, moves the mouse onto the type's entry and clicks there.
    static void click(WorkstationType type, int button) {
        if (!PortableWorkstationsWheelState.isOpen()) {
            KeyMapping.click(71);
            CLIENT.runTick();
        }
        var entries = PortableWorkstationsClientState.entries();
        double angle = PortableWorkstationsWheelState.sliceAngle(entries.stream().map(e -> e.type()).toList().indexOf(type), entries.size());
        double radius = PortableWorkstationsClient.RADIUS * 2; // window pixels at GUI scale 2
        CLIENT.mouseHandler.onMove(1L, 427 + Math.sin(angle) * radius, 240 - Math.cos(angle) * radius);
        CLIENT.mouseHandler.onPress(1L, button, 1, 0);
        System.out.println((button == 0 ? "Left" : "Right") + "-clicked " + type.id() + "; open menu: " + player.containerMenu.getClass().getName());
    }

    static net.minecraft.world.item.Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }
}
