/*
 * Runs one scripted session of the Forge build from start to end and prints what each step saw. It
 * registers one smelting recipe and logs a player in. It stores a crafting table, a furnace and an
 * anvil by using each in the air. It then works the client wheel to open the furnace, smelt in it,
 * and later hand it back. The server and client objects are driven by hand, so every tick, key
 * press, mouse move and click here is a step the session depends on.
 */
package com.melrotro.example;

import com.melrotro.client.PortableWorkstationsClientState;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SmeltingRecipe;

import org.lwjgl.glfw.GLFW;

// Plays the host for one short session of the Forge build; the stand-in loader builds the mod when the server starts
public final class ForgeExample {
    private ForgeExample() {
    }

    private static Item item(String id) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("example:iron"), item("raw_iron"), new ItemStack(item("iron_ingot")), 20));
        ServerPlayer player = server.login("Steve");
        Minecraft client = Minecraft.m_91087_();
        // Each id goes into slot 0 in turn before it is used, so the three entries are stored in
        // this order: crafting table as index 0, furnace as 1, anvil as 2.
        for (String id : new String[] {"crafting_table", "furnace", "anvil"}) {
            player.m_150109_().m_6836_(0, new ItemStack(item(id)));
            System.out.println("use " + id + " in the air: " + player.useItem());
        }
        System.out.println("client's stored entries: " + PortableWorkstationsClientState.entries());

        client.pressKey(GLFW.GLFW_KEY_G);
        server.tick();
        // Taking (960, 540) as the window centre, the offset (173, 100) gives atan2(173, -100) ≈
        // 2.09 rad, about 120° clockwise from the top. With three entries a step is 120°, so index
        // 1, the furnace, is hovered.
        client.f_91067_.moveTo(960 + 173, 540 + 100);
        client.render();
        client.f_91067_.click(0);
        System.out.println("left click on the furnace: server menu " + player.f_36096_.getClass().getSimpleName()
                + ", client menu " + client.f_91074_.f_36096_.getClass().getSimpleName());
        player.f_36096_.m_38853_(0).m_5852_(new ItemStack(item("raw_iron"), 2));
        player.f_36096_.m_38853_(1).m_5852_(new ItemStack(item("coal")));
        // The recipe was built with 20 as its last argument, and 40 ticks leave room for both raw
        // iron to go through before slot 2 is read.
        for (int i = 0; i < 40; i++) {
            server.tick();
        }
        System.out.println("after 40 ticks the furnace holds " + player.f_36096_.m_38853_(2).m_7993_());
        player.m_6915_();

        client.pressKey(GLFW.GLFW_KEY_G);
        server.tick();
        // The entry count is still three, so the same offset hovers the furnace again. This time
        // it gets the other mouse button.
        client.f_91067_.moveTo(960 + 173, 540 + 100);
        client.f_91067_.click(1);
        System.out.println("right click retrieves it; inventory: " + player.m_150109_().m_8020_(0) + ", " + player.m_150109_().m_8020_(1)
                + "; still stored: " + PortableWorkstationsClientState.entries());
    }
}
