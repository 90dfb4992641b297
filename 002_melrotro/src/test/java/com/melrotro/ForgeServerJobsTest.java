package com.melrotro;

import static com.melrotro.Host.item;
import static com.melrotro.Host.stack;
import static com.melrotro.common.WorkstationType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsConfig;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.WorkstationType;

import com.github.L_Ender.cataclysm.inventory.WeaponfusionMenu;
import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingTableTile;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.junit.jupiter.api.Test;

class ForgeServerJobsTest {
    private static List<WorkstationType> synced() {
        return PortableWorkstationsClientState.entries().stream().map(PortableWorkstationsClientState.ClientEntry::type).toList();
    }

    private static ItemStack tableWithGold() {
        ReforgingTableTile saved = new ReforgingTableTile(BlockPos.f_121853_, Adventure.Blocks.REFORGING_TABLE.get().m_49966_());
        saved.inv.m_6836_(0, stack("minecraft:gold_ingot", 3));
        ItemStack table = new ItemStack(Adventure.Blocks.REFORGING_TABLE.get().m_5456_());
        table.m_41784_().m_128365_("BlockEntityTag", saved.m_187482_());
        return table;
    }

    @Test
    void storingKeepsAWorkstationAndRaisesBookshelvesToFifteen() {
        Host host = new Host();
        ItemStack tables = host.use(stack("minecraft:crafting_table", 2));
        ItemStack shelves = host.use(stack("minecraft:bookshelf", 20));
        assertEquals(1, tables.m_41613_());
        assertEquals(5, shelves.m_41613_());
        assertEquals(15, host.data().bookshelves());
        assertEquals(List.of(CRAFTING_TABLE), synced());
    }

    @Test
    void blacklistedDuplicateAndOtherItemsAreNotStored() {
        Host host = new Host();
        PortableWorkstationsConfig.BLACKLIST.set(List.of("minecraft:loom"));
        try {
            assertEquals(1, host.use(stack("minecraft:loom", 1)).m_41613_());
        } finally {
            PortableWorkstationsConfig.BLACKLIST.set(List.of());
        }
        assertEquals(1, host.use(stack("minecraft:coal", 1)).m_41613_());
        host.use(stack("minecraft:anvil", 1));
        assertEquals(1, host.use(stack("minecraft:chipped_anvil", 1)).m_41613_());
        assertEquals(List.of(ANVIL), synced());
    }

    @Test
    void simpleMenusStayValidFarFromThePlayer() {
        Host host = new Host();
        List<WorkstationType> types = List.of(CRAFTING_TABLE, STONECUTTER, GRINDSTONE, SMITHING_TABLE, LOOM, CARTOGRAPHY_TABLE);
        types.forEach(type -> host.use(type.defaultStack()));
        host.player.m_6034_(9000, 64, 9000);
        for (WorkstationType type : types) {
            AbstractContainerMenu menu = host.request(type, false);
            assertTrue(menu.m_6875_(host.player), type.id());
            assertSame(menu.m_6772_(), host.client.f_91074_.f_36096_.m_6772_());
        }
    }

    @Test
    void cataclysmAnvilOpensItsFusionMenu() {
        Host host = new Host();
        host.use(stack("cataclysm:mechanical_fusion_anvil", 1));
        host.player.m_6034_(9000, 64, 9000);
        assertTrue(host.request(CATACLYSM_MECHANICAL_FUSION_ANVIL, false).m_6875_(host.player));
        assertInstanceOf(WeaponfusionMenu.class, host.client.f_91074_.f_36096_);
    }

    @Test
    void furnaceSmeltsOnPlayerTicks() {
        Host host = new Host();
        host.server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("test:iron"), item("raw_iron"), stack("iron_ingot", 1), 10));
        host.use(stack("furnace", 1));
        AbstractContainerMenu menu = host.request(FURNACE, false);
        menu.m_38853_(0).m_5852_(stack("raw_iron", 2));
        menu.m_38853_(1).m_5852_(stack("coal", 1));
        host.tick(20);
        assertEquals("2 minecraft:iron_ingot", menu.m_38853_(2).m_7993_().toString());
    }

    @Test
    void furnaceBurnsFuelOnlyWhenItCanSmeltAndNeverOverfillsItsOutput() {
        Host host = new Host();
        host.server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("test:iron"), item("raw_iron"), stack("iron_ingot", 1), 10));
        host.use(stack("blast_furnace", 1));
        host.use(stack("furnace", 1));
        AbstractContainerMenu menu = host.request(FURNACE, false);
        menu.m_38853_(0).m_5852_(stack("raw_iron", 1));
        menu.m_38853_(1).m_5852_(stack("lava_bucket", 1));
        menu.m_38853_(2).m_5852_(stack("gold_ingot", 1));
        host.tick(5);
        assertEquals("1 minecraft:lava_bucket", menu.m_38853_(1).m_7993_().toString());
        menu.m_38853_(2).m_5852_(stack("iron_ingot", 63));
        host.tick(10);
        assertEquals("1 minecraft:bucket", menu.m_38853_(1).m_7993_().toString());
        assertEquals(64, menu.m_38853_(2).m_7993_().m_41613_());
        menu.m_38853_(0).m_5852_(stack("raw_iron", 1));
        host.tick(20);
        assertEquals(64, menu.m_38853_(2).m_7993_().m_41613_());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
        AbstractContainerMenu blastFurnace = host.request(BLAST_FURNACE, false);
        blastFurnace.m_38853_(0).m_5852_(stack("raw_iron", 1));
        blastFurnace.m_38853_(1).m_5852_(stack("coal", 1));
        host.tick(20);
        assertTrue(blastFurnace.m_38853_(2).m_7993_().m_41619_());
    }

    @Test
    void brewingStandBrewsOnPlayerTicks() {
        Host host = new Host();
        PotionBrewing.addMix("minecraft:water", item("nether_wart"), "minecraft:awkward");
        host.use(stack("brewing_stand", 1));
        AbstractContainerMenu menu = host.request(BREWING_STAND, false);
        ItemStack water = stack("potion", 1);
        water.m_41784_().m_128359_("Potion", "minecraft:water");
        menu.m_38853_(0).m_5852_(water);
        menu.m_38853_(3).m_5852_(stack("nether_wart", 1));
        menu.m_38853_(4).m_5852_(stack("blaze_powder", 1));
        host.tick(400);
        assertEquals("minecraft:water", menu.m_38853_(0).m_7993_().m_41783_().m_128461_("Potion"));
        host.tick(1);
        assertEquals("minecraft:awkward", menu.m_38853_(0).m_7993_().m_41783_().m_128461_("Potion"));
    }

    @Test
    void anvilUseWearsTheStoredAnvilDownUntilItIsGone() {
        Host host = new Host();
        host.use(stack("anvil", 1));
        List<String> stages = new ArrayList<>(List.of("minecraft:anvil"));
        for (int i = 0; i < 3000 && host.data().entry(ANVIL) != null; i++) {
            AbstractContainerMenu menu = host.player.f_36096_ instanceof AnvilMenu ? host.player.f_36096_ : host.request(ANVIL, false);
            menu.m_38853_(2).m_142406_(host.player, stack("diamond_sword", 1));
            String stage = host.data().entry(ANVIL) == null ? "gone"
                    : BuiltInRegistries.f_257033_.m_7981_(host.data().entry(ANVIL).displayStack().m_41720_()).toString();
            if (!stage.equals(stages.get(stages.size() - 1))) {
                stages.add(stage);
            }
        }
        assertEquals(List.of("minecraft:anvil", "minecraft:chipped_anvil", "minecraft:damaged_anvil", "gone"), stages);
        assertFalse(host.player.f_36096_ instanceof AnvilMenu);
        assertEquals(List.of(), synced());
    }

    @Test
    void enchantingUsesTheStoredBookshelfPower() {
        Host host = new Host();
        host.use(stack("enchanting_table", 1));
        host.use(stack("bookshelf", 15));
        EnchantmentMenu menu = (EnchantmentMenu) host.request(ENCHANTING_TABLE, false);
        host.player.f_36078_ = 30;
        menu.m_38853_(1).m_5852_(stack("lapis_lazuli", 3));
        menu.m_38853_(0).m_5852_(stack("diamond_sword", 1));
        assertEquals(30, menu.f_39446_[2]);
        assertTrue(menu.m_6366_(host.player, 2));
        assertTrue(menu.m_38853_(0).m_7993_().m_41783_().m_128441_("Enchantments"));
        assertEquals(27, host.player.f_36078_);
    }

    @Test
    void enderChestOpensTheEnderInventory() {
        Host host = new Host();
        host.use(stack("ender_chest", 1));
        host.request(ENDER_CHEST, false).m_38853_(26).m_5852_(stack("coal", 5));
        assertEquals(5, host.player.m_36327_().m_8020_(26).m_41613_());
    }

    @Test
    void apotheosisTablesOpenOnVirtualTilesBuiltFromTheEntry() {
        Host host = new Host();
        host.use(tableWithGold());
        List<WorkstationType> types = List.of(APOTHEOSIS_SIMPLE_REFORGING_TABLE, APOTHEOSIS_SALVAGING_TABLE, APOTHEOSIS_GEM_CUTTING_TABLE,
                APOTHEOSIS_AUGMENTING_TABLE, APOTHEOSIS_LIBRARY, APOTHEOSIS_ENDER_LIBRARY);
        types.forEach(type -> host.use(type.defaultStack()));
        host.player.m_6034_(9000, 64, 9000);
        ReforgingTableTile reforging = (ReforgingTableTile) ((PortableWorkstationsMenuAccess) host.request(APOTHEOSIS_REFORGING_TABLE, false))
                .portableWorkstations$getTile();
        assertEquals(3, reforging.inv.m_8020_(0).m_41613_());
        for (WorkstationType type : types) {
            AbstractContainerMenu menu = host.request(type, false);
            assertTrue(menu.m_6875_(host.player), type.id());
            if (type != APOTHEOSIS_GEM_CUTTING_TABLE) {
                assertEquals(-65, ((PortableWorkstationsMenuAccess) menu).portableWorkstations$getTile().m_58899_().m_123342_());
                assertNotNull(((PortableWorkstationsMenuAccess) host.client.f_91074_.f_36096_).portableWorkstations$getTile());
            }
        }
    }

    @Test
    void libraryDepositIsSavedIntoTheEntry() {
        Host host = new Host();
        host.use(stack("apotheosis:library", 1));
        EnchLibraryTile tile = (EnchLibraryTile) ((PortableWorkstationsMenuAccess) host.request(APOTHEOSIS_LIBRARY, false)).portableWorkstations$getTile();
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantment.SHARPNESS, 3));
        tile.depositBook(book);
        CompoundTag saved = BlockItem.m_186336_(host.data().entry(APOTHEOSIS_LIBRARY).displayStack());
        assertEquals(4, saved.m_128469_("Points").m_128451_("minecraft:sharpness"));
        tile = (EnchLibraryTile) ((PortableWorkstationsMenuAccess) host.request(APOTHEOSIS_LIBRARY, false)).portableWorkstations$getTile();
        assertEquals(4, tile.getPoints(Enchantment.SHARPNESS));
    }

    @Test
    void retrievingHandsBackTheStackWithWhatItHeld() {
        Host host = new Host();
        host.use(stack("enchanting_table", 1));
        host.use(stack("bookshelf", 10));
        host.use(stack("furnace", 1));
        host.request(FURNACE, false).m_38853_(0).m_5852_(stack("raw_iron", 3));
        host.request(ENCHANTING_TABLE, true);
        assertEquals("1 minecraft:enchanting_table", host.player.m_150109_().m_8020_(0).toString());
        assertEquals("10 minecraft:bookshelf", host.player.m_150109_().m_8020_(1).toString());
        for (int slot = 0; slot < 36; slot++) {
            host.player.m_150109_().m_6836_(slot, stack("stick", 64));
        }
        host.request(FURNACE, true);
        assertEquals("[1 minecraft:furnace, 3 minecraft:raw_iron]", host.player.m_9236_().droppedItems.toString());
        assertNull(host.data().entry(FURNACE));
        assertEquals(List.of(), synced());
    }

    @Test
    void dataIsSavedWithThePlayerCopiedOnRespawnAndSyncedAgain() {
        Host host = new Host();
        host.use(stack("chipped_anvil", 1));
        host.use(stack("bookshelf", 4));
        host.use(stack("furnace", 1));
        host.request(FURNACE, false).m_38853_(0).m_5852_(stack("raw_iron", 3));
        CompoundTag saved = host.player.m_20240_(new CompoundTag());
        PortableWorkstationsClientState.apply(List.of(), 0);
        ServerPlayer respawned = host.server.respawn(host.player);
        assertEquals(List.of(ANVIL, FURNACE), synced());
        PortableWorkstationsClientState.apply(List.of(), 0);
        host.server.changeDimension(respawned, host.server.nether());
        ServerPlayer loaded = new ServerPlayer(host.server.overworld(), "Alex");
        loaded.m_20258_(saved);
        for (ServerPlayer player : List.of(respawned, loaded)) {
            PortableWorkstationsData data = player.getCapability(PortableWorkstationsCapability.DATA).orElse(null);
            assertEquals("[1 minecraft:chipped_anvil, 1 minecraft:furnace]", data.entries().stream().map(entry -> entry.displayStack()).toList().toString());
            assertEquals(4, data.bookshelves());
            assertEquals(3, data.furnace().m_8020_(0).m_41613_());
        }
        assertEquals(List.of(ANVIL, FURNACE), synced());
    }
}
