/*
 * Exercises the server side of stored workstations. Using an item stores it in the player's
 * capability data, and request opens or retrieves it through the same network call the wheel uses.
 * Furnaces, brewing stands and anvils keep working with no block in the world, driven only by
 * Host.tick. Apotheosis tables get tiles rebuilt from the stored item's block entity tag, and
 * saving, respawning and changing dimension must keep all of this data.
 */
package com.melrotro;

import static com.melrotro.Host.*;
import static com.melrotro.common.WorkstationType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsConfig;
import com.melrotro.common.WorkstationType;

import com.github.L_Ender.cataclysm.inventory.WeaponfusionMenu;
import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingTableTile;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class ForgeServerJobsTest {
    /**
     * Builds a table item whose BlockEntityTag holds a saved ReforgingTableTile with 3 gold ingots
     * in slot 0. Tests use it to check that tile contents travel with the stored workstation into
     * the tile rebuilt on request.
     */
    private static ItemStack reforgingTableWithGold() {
        ReforgingTableTile saved = new ReforgingTableTile(BlockPos.f_121853_, Adventure.Blocks.REFORGING_TABLE.get().m_49966_());
        saved.inv.m_6836_(0, stack("gold_ingot", 3));
        ItemStack table = new ItemStack(Adventure.Blocks.REFORGING_TABLE.get().m_5456_());
        table.m_41784_().m_128365_("BlockEntityTag", saved.m_187482_());
        return table;
    }

    /**
     * Stores the given furnace type, opens it, and loads 2 raw iron into slot 0 and one fuel item
     * into slot 1; slot 2 is the output the tests read.
     */
    private static AbstractContainerMenu furnace(Host host, WorkstationType type, String fuel) {
        // The only recipe registered for raw iron is a SmeltingRecipe, which the blast furnace
        // check relies on.
        host.server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("test:iron"), item("raw_iron"), stack("iron_ingot", 1), 10));
        host.use(type.defaultStack());
        AbstractContainerMenu menu = host.request(type, false);
        menu.m_38853_(0).m_5852_(stack("raw_iron", 2));
        menu.m_38853_(1).m_5852_(stack(fuel, 1));
        return menu;
    }

    @Test
    void apotheosisMenuBuiltAtAVirtualPositionGetsTheVirtualTileAndStaysValid() {
        Host host = new Host();
        // Gives the client the gold-holding reforging table, which the menu built below must read
        // its tile from.
        PortableWorkstationsApotheosis.setClientStack(APOTHEOSIS_REFORGING_TABLE, reforgingTableWithGold());
        host.client.f_91074_.m_6034_(9000, 64, 9000);
        // (-2, -65, 0) is a virtual position: the same height -65 is asserted for server tiles
        // further down, and the player stands far off at (9000, 64, 9000).
        ReforgingMenu menu = new ReforgingMenu(1, host.client.f_91074_.m_150109_(), new BlockPos(-2, -65, 0));
        assertEquals(3, ((ReforgingTableTile) tile(menu)).inv.m_8020_(0).m_41613_());
        // BlockEntityMenu's own m_6875_ would fail at this distance (more than 64 squared from the
        // position), so this passes only if the virtual menu is accepted regardless of distance.
        assertTrue(menu.m_6875_(host.client.f_91074_));
    }

    @Test
    void storingKeepsAWorkstationAndRaisesBookshelvesToFifteen() {
        Host host = new Host();
        // Using 2 crafting tables stores one and leaves 1. Using 20 bookshelves leaves 5 because
        // the stored count stops at 15.
        assertEquals(1, host.use("crafting_table", 2).m_41613_());
        assertEquals(5, host.use("bookshelf", 20).m_41613_());
        assertEquals(15, host.data().bookshelves());
        // Bookshelves only raise the shelf counter and never appear as a wheel entry.
        assertEquals(List.of(CRAFTING_TABLE), synced());
    }

    @Test
    void blacklistedDuplicateAndOtherItemsAreNotStored() {
        Host host = new Host();
        // Blacklist entries are item ids; the loom keeps its count of 1 because it is refused.
        PortableWorkstationsConfig.BLACKLIST.set(List.of("minecraft:loom"));
        assertEquals(1, host.use("loom", 1).m_41613_());
        // The config is static, so it is cleared right away to keep the loom storable in later
        // tests such as simpleMenusAndTheCataclysmAnvilStayValidFarFromThePlayer.
        PortableWorkstationsConfig.BLACKLIST.set(List.of());
        assertEquals(1, host.use("coal", 1).m_41613_());
        host.use("anvil", 1);
        // A chipped anvil counts as the ANVIL type already stored, so it is refused as a duplicate
        // and only one ANVIL is synced.
        assertEquals(1, host.use("chipped_anvil", 1).m_41613_());
        assertEquals(List.of(ANVIL), synced());
    }

    @Test
    void simpleMenusAndTheCataclysmAnvilStayValidFarFromThePlayer() {
        Host host = new Host();
        List<WorkstationType> types = List.of(CRAFTING_TABLE, STONECUTTER, GRINDSTONE, SMITHING_TABLE, LOOM, CARTOGRAPHY_TABLE, CATACLYSM_MECHANICAL_FUSION_ANVIL);
        host.use("cataclysm:mechanical_fusion_anvil", 1);
        types.forEach(type -> host.use(type.defaultStack()));
        // Moving thousands of blocks away checks that none of these menus closes on distance.
        host.player.m_6034_(9000, 64, 9000);
        for (WorkstationType type : types) {
            assertTrue(host.request(type, false).m_6875_(host.player), type.id());
            // The server and client menus must return the same object from m_6772_, so the client
            // opened the same kind of menu for each type.
            assertSame(host.player.f_36096_.m_6772_(), host.client.f_91074_.f_36096_.m_6772_());
        }
        // The last request in the list leaves Cataclysm's WeaponfusionMenu open on the client.
        assertInstanceOf(WeaponfusionMenu.class, host.client.f_91074_.f_36096_);
    }

    @Test
    void furnaceSmeltsOnPlayerTicks() {
        Host host = new Host();
        AbstractContainerMenu menu = furnace(host, FURNACE, "coal");
        // No furnace block exists, yet 20 server ticks must smelt both raw iron, so the stored
        // furnace advances with the player.
        host.tick(20);
        assertEquals("2 minecraft:iron_ingot", menu.m_38853_(2).m_7993_().toString());
    }

    @Test
    void furnacesBurnFuelOnlyForTheirOwnRecipesAndNeverOverfillTheOutput() {
        Host host = new Host();
        AbstractContainerMenu blastFurnace = furnace(host, BLAST_FURNACE, "coal");
        AbstractContainerMenu menu = furnace(host, FURNACE, "lava_bucket");
        // A gold ingot in the output leaves no room for iron ingots, so the lava bucket must stay
        // unburnt through these 5 ticks.
        menu.m_38853_(2).m_5852_(stack("gold_ingot", 1));
        host.tick(5);
        assertEquals("1 minecraft:lava_bucket", menu.m_38853_(1).m_7993_().toString());
        // With 63 iron ingots the output takes exactly one more. After 30 ticks the lava is burnt
        // to an empty bucket, the output is at 64, and the second raw iron waits in slot 0.
        menu.m_38853_(2).m_5852_(stack("iron_ingot", 63));
        host.tick(30);
        assertEquals("1 minecraft:bucket", menu.m_38853_(1).m_7993_().toString());
        assertEquals("64 minecraft:iron_ingot", menu.m_38853_(2).m_7993_().toString());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
        // The blast furnace has coal and raw iron, but the only registered recipe is a
        // SmeltingRecipe, so it must produce nothing.
        assertTrue(blastFurnace.m_38853_(2).m_7993_().m_41619_());
    }

    @Test
    void brewingStandBrewsOnPlayerTicks() {
        Host host = new Host();
        // Water plus nether wart gives awkward. The potion goes in slot 0, the ingredient in slot
        // 3 and blaze powder in slot 4.
        PotionBrewing.addMix("minecraft:water", item("nether_wart"), "minecraft:awkward");
        host.use("brewing_stand", 1);
        AbstractContainerMenu menu = host.request(BREWING_STAND, false);
        menu.m_38853_(0).m_5852_(stack("potion", 1));
        menu.m_38853_(0).m_7993_().m_41784_().m_128359_("Potion", "minecraft:water");
        menu.m_38853_(3).m_5852_(stack("nether_wart", 1));
        menu.m_38853_(4).m_5852_(stack("blaze_powder", 1));
        // The brew is still water after 400 ticks and done on the 401st, which pins the brewing
        // time to the ticks Host drives.
        host.tick(400);
        assertEquals("minecraft:water", menu.m_38853_(0).m_7993_().m_41783_().m_128461_("Potion"));
        host.tick(1);
        assertEquals("minecraft:awkward", menu.m_38853_(0).m_7993_().m_41783_().m_128461_("Potion"));
        assertTrue(host.player.m_9236_().m_8055_(host.player.m_20183_()).m_60713_(Blocks.f_50016_), "no brewing stand placed at the player");
    }

    @Test
    void anvilUseWearsTheStoredAnvilDownUntilItIsGone() {
        Host host = new Host();
        host.use("anvil", 1);
        List<String> stages = new ArrayList<>(List.of("1 minecraft:anvil"));
        while (host.data().entry(ANVIL) != null) {
            // Reuses the anvil menu while it stays open and requests a new one once it has closed.
            AbstractContainerMenu menu = host.player.f_36096_ instanceof AnvilMenu ? host.player.f_36096_ : host.request(ANVIL, false);
            // Taking the output from slot 2 counts as one anvil use.
            menu.m_38853_(2).m_142406_(host.player, stack("diamond_sword", 1));
            String stage = host.data().entry(ANVIL) == null ? "gone" : host.data().entry(ANVIL).displayStack().toString();
            // Only changes of the display stack are recorded, so how many uses each stage lasts
            // doesn't matter. Only the order anvil, chipped, damaged, gone is checked.
            if (!stage.equals(stages.get(stages.size() - 1))) {
                stages.add(stage);
            }
        }
        assertEquals(List.of("1 minecraft:anvil", "1 minecraft:chipped_anvil", "1 minecraft:damaged_anvil", "gone"), stages);
        // Once the anvil breaks, its open menu is closed and the entry leaves the synced list.
        assertFalse(host.player.f_36096_ instanceof AnvilMenu);
        assertEquals(List.of(), synced());
    }

    @Test
    void enchantingUsesTheStoredBookshelfPower() {
        Host host = new Host();
        host.use("enchanting_table", 1);
        host.use("bookshelf", 15);
        EnchantmentMenu menu = (EnchantmentMenu) host.request(ENCHANTING_TABLE, false);
        // f_36078_ is set to 30 so the player can afford the top option.
        host.player.f_36078_ = 30;
        menu.m_38853_(1).m_5852_(stack("lapis_lazuli", 3));
        menu.m_38853_(0).m_5852_(stack("diamond_sword", 1));
        // With the 15 stored bookshelves the third option costs 30, the highest an enchanting
        // table offers.
        assertEquals(30, menu.f_39446_[2]);
        assertTrue(menu.m_6366_(host.player, 2));
        assertTrue(menu.m_38853_(0).m_7993_().m_41783_().m_128441_("Enchantments"));
        // Taking option 2 lowers f_36078_ by 3, from 30 to 27.
        assertEquals(27, host.player.f_36078_);
    }

    @Test
    void enderChestOpensTheEnderInventory() {
        Host host = new Host();
        host.use("ender_chest", 1);
        // Slot 26 of the menu maps onto slot 26 of player.m_36327_(), so the menu must write
        // straight through to that container.
        host.request(ENDER_CHEST, false).m_38853_(26).m_5852_(stack("coal", 5));
        assertEquals(5, host.player.m_36327_().m_8020_(26).m_41613_());
    }

    @Test
    void apotheosisTablesOpenOnVirtualTilesBuiltFromTheEntry() {
        Host host = new Host();
        // The reforging table is stored from the gold-holding item, so the tile rebuilt on request
        // must come back with those 3 gold ingots.
        host.use(reforgingTableWithGold());
        List<WorkstationType> types = List.of(APOTHEOSIS_SIMPLE_REFORGING_TABLE, APOTHEOSIS_SALVAGING_TABLE, APOTHEOSIS_GEM_CUTTING_TABLE,
                APOTHEOSIS_AUGMENTING_TABLE, APOTHEOSIS_LIBRARY, APOTHEOSIS_ENDER_LIBRARY);
        types.forEach(type -> host.use(type.defaultStack()));
        host.player.m_6034_(9000, 64, 9000);
        assertEquals(3, ((ReforgingTableTile) tile(host.request(APOTHEOSIS_REFORGING_TABLE, false))).inv.m_8020_(0).m_41613_());
        for (WorkstationType type : types) {
            assertTrue(host.request(type, false).m_6875_(host.player), type.id());
            // GemCuttingMenu has no tile, so only the other types are checked for a server tile at
            // the virtual height -65 and for a client tile.
            if (type != APOTHEOSIS_GEM_CUTTING_TABLE) {
                assertEquals(-65, tile(host.player.f_36096_).m_58899_().m_123342_());
                assertNotNull(tile(host.client.f_91074_.f_36096_));
            }
        }
    }

    @Test
    void libraryDepositIsSavedIntoTheEntry() {
        Host host = new Host();
        host.use("apotheosis:library", 1);
        ItemStack book = new ItemStack(Items.f_42690_);
        // A level 3 book adds 1 << (3 - 1) = 4 points.
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantment.SHARPNESS, 3));
        ((EnchLibraryTile) tile(host.request(APOTHEOSIS_LIBRARY, false))).depositBook(book);
        // The points must be written back into the entry's display stack, read here through
        // m_186336_. A fresh request must then rebuild the tile with those 4 points.
        CompoundTag saved = BlockItem.m_186336_(host.data().entry(APOTHEOSIS_LIBRARY).displayStack());
        assertEquals(4, saved.m_128469_("Points").m_128451_("minecraft:sharpness"));
        assertEquals(4, ((EnchLibraryTile) tile(host.request(APOTHEOSIS_LIBRARY, false))).getPoints(Enchantment.SHARPNESS));
    }

    @Test
    void retrievingHandsBackTheStackWithWhatItHeld() {
        Host host = new Host();
        host.use("enchanting_table", 1);
        host.use("bookshelf", 10);
        host.use("furnace", 1);
        host.request(FURNACE, false).m_38853_(0).m_5852_(stack("raw_iron", 3));
        // Retrieving the enchanting table returns it in slot 0 and the 10 stored bookshelves in
        // slot 1.
        host.request(ENCHANTING_TABLE, true);
        assertEquals("1 minecraft:enchanting_table", host.player.m_150109_().m_8020_(0).toString());
        assertEquals("10 minecraft:bookshelf", host.player.m_150109_().m_8020_(1).toString());
        // Fills all 36 inventory slots with sticks, so the retrieved furnace and its 3 raw iron
        // cannot fit and must be dropped, in that order.
        for (int slot = 0; slot < 36; slot++) {
            host.player.m_150109_().m_6836_(slot, stack("stick", 64));
        }
        host.request(FURNACE, true);
        assertEquals("[1 minecraft:furnace, 3 minecraft:raw_iron]", host.player.m_9236_().droppedItems.toString());
        // Both retrievals together leave the synced list empty.
        assertEquals(List.of(), synced());
    }

    @Test
    void dataIsSavedWithThePlayerCopiedOnRespawnAndSyncedAgain() {
        Host host = new Host();
        host.use("chipped_anvil", 1);
        host.use("bookshelf", 4);
        host.use("furnace", 1);
        host.request(FURNACE, false).m_38853_(0).m_5852_(stack("raw_iron", 3));
        // The tag is captured before respawning so a new player can be loaded from it below.
        CompoundTag saved = host.player.m_20240_(new CompoundTag());
        // Client entries are cleared before each step, so synced() can only pass on a fresh sync
        // from the server.
        PortableWorkstationsClientState.apply(List.of(), 0);
        ServerPlayer respawned = host.server.respawn(host.player);
        // The chipped anvil is stored under ANVIL and listed before FURNACE, in the order they
        // were stored.
        assertEquals(List.of(ANVIL, FURNACE), synced());
        PortableWorkstationsClientState.apply(List.of(), 0);
        host.server.changeDimension(respawned, host.server.nether());
        assertEquals(List.of(ANVIL, FURNACE), synced());
        ServerPlayer loaded = new ServerPlayer(host.server.overworld(), "Alex");
        loaded.m_20258_(saved);
        // The respawned player must have the data copied over, and the loaded player must read it
        // from the saved tag. Both must keep the chipped anvil's stack, 4 bookshelves and the
        // furnace's 3 raw iron.
        for (ServerPlayer player : List.of(respawned, loaded)) {
            player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
                assertEquals("[1 minecraft:chipped_anvil, 1 minecraft:furnace]", data.entries().stream().map(entry -> entry.displayStack()).toList().toString());
                assertEquals(4, data.bookshelves());
                assertEquals(3, data.furnace().m_8020_(0).m_41613_());
            });
        }
    }
}
