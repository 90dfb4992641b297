// Issue 8: the client side, driven through the mod as the stand-in loader builds it.
package com.melrotro;

import static com.melrotro.Host.*;
import static com.melrotro.common.WorkstationType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.client.*;
import com.melrotro.common.*;
import com.melrotro.network.PortableWorkstationsNetwork.SyncEntry;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.client.KeyMapping;
import net.minecraft.world.inventory.AnvilMenu;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    final Host host = new Host();

    void moveMouseTo(WorkstationType type) {
        var entries = PortableWorkstationsClientState.entries();
        int index = entries.stream().map(e -> e.type()).toList().indexOf(type);
        double angle = PortableWorkstationsWheelState.sliceAngle(index, entries.size()), r = 2 * PortableWorkstationsClient.RADIUS;
        host.client.mouseHandler.onMove(1L, 427 + Math.sin(angle) * r, 240 - Math.cos(angle) * r);
    }

    void click(int button) {
        host.client.mouseHandler.onPress(1L, button, 1, 0);
    }

    @Test
    void syncFillsClientEntriesAndVirtualTileStacks() {
        host.use(stack(CRAFTING_TABLE));
        host.use(stack(APOTHEOSIS_GEM_CASE));
        host.entry(APOTHEOSIS_GEM_CASE).blockEntityData().putInt("mark", 7);
        host.use(stack(ANVIL));
        assertEquals(List.of(CRAFTING_TABLE, APOTHEOSIS_GEM_CASE, ANVIL), PortableWorkstationsClientState.entries().stream().map(e -> e.type()).toList());
        assertEquals(7, PortableWorkstationsVirtualTiles.clientStack(APOTHEOSIS_GEM_CASE).get(DataComponents.BLOCK_ENTITY_DATA).copyTag().getInt("mark"));
        assertTrue(PortableWorkstationsVirtualTiles.clientStack(CRAFTING_TABLE).isEmpty(), "only backed types have client stacks");

        PortableWorkstationsClientState.apply(List.of(new SyncEntry("no_such_type", stack(ANVIL)), new SyncEntry("loom", stack(ANVIL)), new SyncEntry("anvil", stack(ANVIL))));
        assertEquals(List.of(ANVIL), PortableWorkstationsClientState.entries().stream().map(e -> e.type()).toList());
        assertTrue(PortableWorkstationsVirtualTiles.clientStack(APOTHEOSIS_GEM_CASE).isEmpty());
    }

    @Test
    void clientScrollForgeMenuShowsTheSyncedInputs() {
        host.use(stack(IRONS_SPELLBOOKS_SCROLL_FORGE));
        host.request(IRONS_SPELLBOOKS_SCROLL_FORGE, false);
        ScrollForgeMenu server = (ScrollForgeMenu) host.player.containerMenu;
        server.blockEntity.getItemHandler().setStackInSlot(1, stack("paper", 3));
        server.blockEntity.getItemHandler().setStackInSlot(3, stack("irons_spellbooks:scroll", 1));
        host.player.closeContainer();
        host.request(IRONS_SPELLBOOKS_SCROLL_FORGE, false);
        ScrollForgeMenu client = (ScrollForgeMenu) host.player.clientPlayer.containerMenu;
        assertNotSame(server.blockEntity, client.blockEntity);
        assertSame(host.client.level, client.blockEntity.getLevel());
        assertEquals(3, client.blockEntity.getItemHandler().getStackInSlot(1).getCount());
        assertTrue(client.blockEntity.getItemHandler().getStackInSlot(3).isEmpty());
        host.farAway();
        assertTrue(client.stillValid(host.player.clientPlayer));
    }

    @Test
    void wheelClicksOpenAndRetrieveTheHoveredEntry() {
        for (WorkstationType type : List.of(CRAFTING_TABLE, ANVIL, LOOM)) {
            host.use(stack(type));
        }
        click(0);
        assertSame(host.player.inventoryMenu, host.player.containerMenu, "a closed wheel takes no clicks");
        KeyMapping.click(71);
        host.tick(1);
        assertTrue(PortableWorkstationsWheelState.isOpen());
        moveMouseTo(ANVIL);
        host.tick(1);
        assertEquals(1, PortableWorkstationsWheelState.hoveredIndex());
        host.client.mouseHandler.onMove(1L, 427, 240);
        click(0);
        assertSame(host.player.inventoryMenu, host.player.containerMenu, "nothing hovered at the centre");
        moveMouseTo(ANVIL);
        click(0);
        assertInstanceOf(AnvilMenu.class, host.player.containerMenu);
        assertFalse(PortableWorkstationsWheelState.isOpen());
        host.player.closeContainer();

        KeyMapping.click(71);
        host.tick(1);
        moveMouseTo(LOOM);
        click(1);
        assertNull(host.entry(LOOM));
        assertTrue(host.player.getInventory().getItem(0).is(LOOM.defaultBlock().asItem()));
        assertTrue(PortableWorkstationsWheelState.isOpen());
        KeyMapping.click(71);
        host.tick(1);
        assertFalse(PortableWorkstationsWheelState.isOpen());
    }
}
