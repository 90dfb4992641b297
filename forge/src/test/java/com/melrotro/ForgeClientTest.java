/*
 * Drives the client side of the workstation wheel through the shared Minecraft client. Key presses
 * toggle the wheel, mouse moves change the hovered entry when the client renders, and clicks open
 * or retrieve entries. Each test checks both the server player's menu and the client player's
 * menu.
 */
package com.melrotro;

import static com.melrotro.Host.stack;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.client.PortableWorkstationsWheelState;
import com.melrotro.common.PortableWorkstationMenus;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.WorkstationType;

import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ForgeClientTest {
    // A crafting table, a furnace and an anvil on the wheel: at the top, lower right and lower left of the 1920x1080 window
    private static Host hostWithWheel() {
        Host host = new Host();
        // PortableWorkstationsWheelState is static and outlives each Host, so a wheel left open by
        // an earlier test would be shut by the G press below instead of opened.
        if (PortableWorkstationsWheelState.isOpen()) {
            PortableWorkstationsWheelState.close();
        }
        host.use(stack("crafting_table", 1));
        host.use(stack("furnace", 1));
        host.use(stack("anvil", 1));
        // pressKey only queues one click on each mapping bound to G; the tick that follows lets
        // that click be consumed.
        host.client.pressKey(GLFW.GLFW_KEY_G);
        host.tick(1);
        return host;
    }

    @Test
    void wheelKeyOpensTheWheelOverTheSyncedEntriesAndTheHoverFollowsTheMouse() {
        Host host = hostWithWheel();
        assertTrue(PortableWorkstationsWheelState.isOpen());
        assertFalse(host.client.f_91067_.m_91600_());
        assertEquals(3, PortableWorkstationsClientState.entries().size());
        // Mouse coordinates are raw window pixels around the centre (960, 540), while overlays
        // render at the scaled 960x540 size; the hover index is only updated by render(). This
        // point is right of and below the centre, where the furnace sits.
        host.client.f_91067_.moveTo(960 + 173, 540 + 100);
        host.client.render();
        assertEquals(1, PortableWorkstationsWheelState.hoveredIndex());
        host.client.f_91067_.moveTo(960 - 173, 540 + 100);
        host.client.render();
        assertEquals(2, PortableWorkstationsWheelState.hoveredIndex());
        // A point only 5 pixels from the centre in each axis must hover nothing, so the wheel
        // keeps a dead zone around its middle.
        host.client.f_91067_.moveTo(965, 545);
        host.client.render();
        assertEquals(-1, PortableWorkstationsWheelState.hoveredIndex());
        host.client.pressKey(GLFW.GLFW_KEY_G);
        host.tick(1);
        assertFalse(PortableWorkstationsWheelState.isOpen());
        assertTrue(host.client.f_91067_.m_91600_());
    }

    @Test
    void leftClickOpensTheHoveredEntryAndClosesTheWheel() {
        Host host = hostWithWheel();
        // 240 pixels straight above the centre, on the crafting table at the top.
        host.client.f_91067_.moveTo(960, 300);
        host.client.f_91067_.click(0);
        assertInstanceOf(PortableWorkstationMenus.PortableCraftingMenu.class, host.player.f_36096_);
        assertInstanceOf(CraftingMenu.class, host.client.f_91074_.f_36096_);
        assertFalse(PortableWorkstationsWheelState.isOpen());
        host.player.m_6915_();
        // The first click already closed the wheel, so this second click must open nothing.
        host.client.f_91067_.click(0);
        assertSame(host.player.f_36095_, host.player.f_36096_);
    }

    @Test
    void rightClickRetrievesTheHoveredEntryAndKeepsTheWheelOpen() {
        Host host = hostWithWheel();
        host.client.f_91067_.moveTo(960 + 173, 540 + 100);
        // Right-clicking the furnace puts it in inventory slot 0 and drops it from the synced
        // entries, so the count goes from 3 to 2.
        host.client.f_91067_.click(1);
        assertEquals("1 minecraft:furnace", host.player.m_150109_().m_8020_(0).toString());
        assertEquals(2, PortableWorkstationsClientState.entries().size());
        assertTrue(PortableWorkstationsWheelState.isOpen());
    }

    @Test
    void libraryDepositShowsOnTheClientsLibrary() {
        Host host = new Host();
        host.use(stack("apotheosis:library", 1));
        host.request(WorkstationType.APOTHEOSIS_LIBRARY, false);
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantment.SHARPNESS, 2));
        ((EnchLibraryTile) ((PortableWorkstationsMenuAccess) host.player.f_36096_).portableWorkstations$getTile()).depositBook(book);
        // The book went into the server menu's tile. Reading 2 points here (1 << (2 - 1) for a
        // level 2 book) works only if the deposit reaches the client menu's tile.
        EnchLibraryTile clientTile = (EnchLibraryTile) ((PortableWorkstationsMenuAccess) host.client.f_91074_.f_36096_).portableWorkstations$getTile();
        assertEquals(2, clientTile.getPoints(Enchantment.SHARPNESS));
        assertTrue(clientTile.m_58904_().f_46443_);
    }
}
