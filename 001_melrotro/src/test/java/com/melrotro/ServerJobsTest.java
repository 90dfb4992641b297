// Issue 7: the server-side jobs, driven through the mod as the stand-in loader builds it.
package com.melrotro;

import static com.melrotro.Host.*;
import static com.melrotro.common.WorkstationType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.aetherteam.aether.AetherConfig;
import com.aetherteam.aether.attachment.AetherDataAttachments;
import com.aetherteam.aether.command.SunAltarWhitelist;
import com.aetherteam.aether.data.resources.registries.AetherDimensions;
import com.aetherteam.aether.entity.passive.Moa;
import com.aetherteam.aether.inventory.menu.*;
import com.aetherteam.aether.recipe.AetherRecipeTypes;
import com.melrotro.common.*;
import dev.shadowsoffire.apotheosis.affix.TableTile;
import dev.shadowsoffire.apotheosis.socket.gem.*;
import dev.shadowsoffire.apothic_enchanting.library.*;
import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket;
import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class ServerJobsTest {
    final Host host = new Host();

    AbstractContainerMenu open(WorkstationType type) {
        host.use(stack(type));
        host.request(type, false);
        return host.player.containerMenu;
    }

    @Test
    void storingUsesOneItemAndKeepsState() {
        ItemStack tables = host.use(new ItemStack(CRAFTING_TABLE.defaultBlock().asItem(), 3));
        assertEquals(2, tables.getCount());
        assertNotNull(host.entry(CRAFTING_TABLE));
        host.use(tables);
        assertEquals(2, tables.getCount(), "a stored type is not stored twice");

        ItemStack forge = stack(IRONS_SPELLBOOKS_SCROLL_FORGE);
        CompoundTag state = new CompoundTag();
        state.putString("mark", "kept");
        forge.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(state));
        host.use(forge);
        assertEquals(state, host.entry(IRONS_SPELLBOOKS_SCROLL_FORGE).blockEntityData());

        host.use(stack(AETHER_ALTAR));
        assertNotNull(host.entry(AETHER_ALTAR).aetherBlockEntity());
        assertEquals(List.of(CRAFTING_TABLE, IRONS_SPELLBOOKS_SCROLL_FORGE, AETHER_ALTAR),
                com.melrotro.client.PortableWorkstationsClientState.entries().stream().map(e -> e.type()).toList());
    }

    @Test
    void unknownOrUnavailableItemsAreNotStored() {
        ItemStack coal = host.use(stack("coal", 1));
        ItemStack fusionAnvil = host.use(stack(CATACLYSM_MECHANICAL_FUSION_ANVIL));
        assertEquals(1, coal.getCount());
        assertTrue(fusionAnvil.isEmpty());
        assertTrue(host.data().entries().isEmpty());
        host.request(ANVIL, false);
        assertSame(host.player.inventoryMenu, host.player.containerMenu, "nothing stored opens nothing");
    }

    @Test
    void vanillaMenusStayValidAwayFromAnyBlock() {
        host.farAway();
        for (WorkstationType type : List.of(CRAFTING_TABLE, STONECUTTER, GRINDSTONE, SMITHING_TABLE, LOOM, CARTOGRAPHY_TABLE, ANVIL, ENCHANTING_TABLE, FURNACE, ENDER_CHEST)) {
            AbstractContainerMenu menu = open(type);
            assertNotSame(host.player.inventoryMenu, menu, type.id());
            assertTrue(menu.stillValid(host.player), type.id());
            assertSame(menu.getType(), host.player.clientPlayer.containerMenu.getType(), type.id());
        }
        assertSame(host.player.getEnderChestInventory(), ((ChestMenu) host.player.containerMenu).container);
    }

    @Test
    void storedFurnaceSmeltsOnPlayerTicks() {
        RecipeManager recipes = host.server.getRecipeManager();
        recipes.add(new Recipe(RecipeType.SMELTING, item("raw_iron"), stack("iron_ingot", 1), 5));
        recipes.addFuel(RecipeType.SMELTING, item("coal"), 100);
        FurnaceMenu menu = (FurnaceMenu) open(FURNACE);
        menu.container.setItem(0, stack("raw_iron", 2));
        menu.container.setItem(1, stack("coal", 1));
        host.player.closeContainer();
        host.tick(10);
        assertEquals(2, menu.container.getItem(2).getCount());
        assertTrue(menu.data.get(0) > 0, "still burning");
        host.request(FURNACE, true);
        CompoundTag kept = host.player.getInventory().getItem(0).get(DataComponents.BLOCK_ENTITY_DATA).copyTag();
        assertEquals(2, ItemStack.parseOptional(null, kept.getCompound("Items").getCompound("2")).getCount());
    }

    @Test
    void aetherAltarFreezerAndIncubatorWorkOnTicks() {
        RecipeManager recipes = host.server.getRecipeManager();
        recipes.add(new Recipe(AetherRecipeTypes.ENCHANTING, item("iron_ingot"), stack("aether:zanite_gemstone", 1), 4));
        recipes.addFuel(AetherRecipeTypes.ENCHANTING, item("aether:ambrosium_shard"), 50);
        recipes.add(new Recipe(AetherRecipeTypes.FREEZING, item("potion"), stack("aether:icestone", 1), 4));
        recipes.addFuel(AetherRecipeTypes.FREEZING, item("aether:icestone"), 50);
        recipes.add(new Recipe(AetherRecipeTypes.INCUBATION, item("aether:blue_moa_egg"), ItemStack.EMPTY, 4));
        recipes.addFuel(AetherRecipeTypes.INCUBATION, item("aether:ambrosium_shard"), 50);
        AltarMenu altar = (AltarMenu) open(AETHER_ALTAR);
        altar.container.setItem(0, stack("iron_ingot", 1));
        altar.container.setItem(1, stack("aether:ambrosium_shard", 1));
        FreezerMenu freezer = (FreezerMenu) open(AETHER_FREEZER);
        freezer.container.setItem(0, stack("potion", 1));
        freezer.container.setItem(1, stack("aether:icestone", 1));
        IncubatorMenu incubator = (IncubatorMenu) open(AETHER_INCUBATOR);
        incubator.container.setItem(0, stack("aether:blue_moa_egg", 1));
        incubator.container.setItem(1, stack("aether:ambrosium_shard", 1));
        host.farAway();
        assertTrue(incubator.stillValid(host.player));
        host.tick(5);
        assertTrue(altar.container.getItem(2).is(item("aether:zanite_gemstone")));
        assertTrue(freezer.container.getItem(2).is(item("aether:icestone")));
        Moa moa = (Moa) host.player.level().entities.get(0);
        assertEquals(host.player.getUUID(), moa.getOwner());
        assertEquals(host.player.blockPosition().above(), moa.blockPosition());
    }

    @Test
    void sunAltarRefusesUntilAllowedThenOpensOnTheClient() {
        open(AETHER_SUN_ALTAR);
        AetherConfig.SERVER.sun_altar_whitelist.set(true);
        host.request(AETHER_SUN_ALTAR, false);
        AetherConfig.SERVER.sun_altar_whitelist.set(false);
        host.player.changeDimension(host.server.getLevel(Level.NETHER));
        AetherConfig.SERVER.sync_aether_time.set(true);
        host.request(AETHER_SUN_ALTAR, false);
        host.player.changeDimension(host.server.getLevel(AetherDimensions.AETHER_LEVEL));
        host.player.level().getData(AetherDataAttachments.AETHER_TIME).setEternalDay(true);
        host.request(AETHER_SUN_ALTAR, false);
        assertEquals(List.of("aether.sun_altar.no_power", "aether.sun_altar.no_permission", "aether.sun_altar.no_power", "aether.sun_altar.in_control"),
                host.player.messages.stream().map(Component::getString).toList());
        assertNull(host.client.screen);
        SunAltarWhitelist.INSTANCE.add(host.player.getGameProfile());
        AetherConfig.SERVER.sun_altar_whitelist.set(true);
        host.player.level().getData(AetherDataAttachments.AETHER_TIME).setEternalDay(false);
        host.request(AETHER_SUN_ALTAR, false);
        AetherConfig.SERVER.sun_altar_whitelist.set(false);
        AetherConfig.SERVER.sync_aether_time.set(false);
        assertEquals("menu.aether.sun_altar", host.client.screen.getTitle().getString());
    }

    @Test
    void apotheosisTablesUseVirtualTilesAndGemCaseDepositsAreSaved() {
        host.farAway();
        for (WorkstationType type : List.of(APOTHEOSIS_REFORGING_TABLE, APOTHEOSIS_SIMPLE_REFORGING_TABLE, APOTHEOSIS_SALVAGING_TABLE, APOTHEOSIS_AUGMENTING_TABLE)) {
            AbstractContainerMenu menu = open(type);
            assertInstanceOf(TableTile.class, ((PortableWorkstationsMenuAccess) menu).portableWorkstations$getTile(), type.id());
            assertTrue(menu.stillValid(host.player) && host.player.clientPlayer.containerMenu.stillValid(host.player.clientPlayer), type.id());
        }
        assertTrue(open(APOTHEOSIS_GEM_CUTTING_TABLE).stillValid(host.player));
        var ruby = VirtualTileMixinTest.RUBY;
        var gemCase = (dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile) ((PortableWorkstationsMenuAccess) open(APOTHEOSIS_GEM_CASE)).portableWorkstations$getTile();
        gemCase.depositGem(Gem.createStack(ruby, Purity.NORMAL, 2));
        assertEquals(1, gemCase.extractGem(ruby, Purity.NORMAL, 1).getCount());
        assertEquals("{apotheosis:ruby/NORMAL=1}", host.entry(APOTHEOSIS_GEM_CASE).blockEntityData().getCompound("gems").toString());
    }

    @Test
    void libraryStateIsSavedOnClose() {
        AbstractContainerMenu menu = open(APOTHIC_ENCHANTING_LIBRARY);
        EnchLibraryTile library = (EnchLibraryTile) ((PortableWorkstationsMenuAccess) menu).portableWorkstations$getTile();
        ItemStack book = stack("enchanted_book", 1);
        CompoundTag levels = new CompoundTag();
        levels.putInt("minecraft:sharpness", 3);
        book.set(DataComponents.STORED_ENCHANTMENTS, new ItemEnchantments(levels));
        library.depositBook(book);
        assertTrue(host.entry(APOTHIC_ENCHANTING_LIBRARY).blockEntityData().isEmpty());
        host.player.closeContainer();
        assertEquals(4, host.entry(APOTHIC_ENCHANTING_LIBRARY).blockEntityData().getCompound("Points").getInt("minecraft:sharpness"));
        EnchLibraryTile reopened = (EnchLibraryTile) ((PortableWorkstationsMenuAccess) open(APOTHIC_ENCHANTING_LIBRARY)).portableWorkstations$getTile();
        assertEquals(4, reopened.getPoints("minecraft:sharpness"));
    }

    @Test
    void inscriptionTableAndArcaneAnvilStayValid() {
        host.farAway();
        assertTrue(open(IRONS_SPELLBOOKS_INSCRIPTION_TABLE).stillValid(host.player));
        assertTrue(open(IRONS_SPELLBOOKS_ARCANE_ANVIL).stillValid(host.player));
        assertEquals(1, host.player.stats.get(Stats.INTERACT_WITH_ANVIL));
    }

    @Test
    void scrollForgeKeepsInputsDropsResultAndTakesSpellPackets() {
        ScrollForgeMenu menu = (ScrollForgeMenu) open(IRONS_SPELLBOOKS_SCROLL_FORGE);
        ScrollForgeTile forge = menu.blockEntity;
        for (int slot = 0; slot < 3; slot++) {
            forge.getItemHandler().setStackInSlot(slot, stack(List.of("irons_spellbooks:common_ink", "paper", "irons_spellbooks:focus").get(slot), 1));
        }
        PacketDistributor.sendToServer(new ScrollForgeSelectSpellPacket(PortableWorkstationsVirtualTiles.virtualPosition(IRONS_SPELLBOOKS_SCROLL_FORGE), "fireball"));
        assertTrue(forge.getItemHandler().getStackInSlot(3).is(item("irons_spellbooks:scroll")));
        host.farAway();
        assertTrue(menu.stillValid(host.player));
        host.player.closeContainer();
        ScrollForgeTile reopened = ((ScrollForgeMenu) open(IRONS_SPELLBOOKS_SCROLL_FORGE)).blockEntity;
        assertTrue(reopened.getItemHandler().getStackInSlot(2).is(item("irons_spellbooks:focus")));
        assertTrue(reopened.getItemHandler().getStackInSlot(3).isEmpty());
    }

    @Test
    void retrievingHandsTheItemBackWithItsState() {
        AltarMenu altar = (AltarMenu) open(AETHER_ALTAR);
        altar.container.setItem(0, stack("iron_ingot", 1));
        host.request(AETHER_ALTAR, true);
        assertNull(host.entry(AETHER_ALTAR));
        ItemStack back = host.player.getInventory().getItem(0);
        assertTrue(back.is(AETHER_ALTAR.defaultBlock().asItem()));
        assertTrue(back.get(DataComponents.CONTAINER).items()[0].is(item("iron_ingot")));
        assertTrue(com.melrotro.client.PortableWorkstationsClientState.entries().isEmpty());

        open(ANVIL);
        java.util.Arrays.fill(host.player.getInventory().items, stack("coal", 64));
        host.request(ANVIL, true);
        assertNotNull(host.entry(ANVIL), "no room: stays stored");
    }

    @Test
    void dataIsSavedWithThePlayerAndKeptOnDeath() {
        host.use(stack(AETHER_FREEZER));
        open(IRONS_SPELLBOOKS_SCROLL_FORGE);
        ((ScrollForgeMenu) host.player.containerMenu).blockEntity.getItemHandler().setStackInSlot(0, stack("paper", 1));
        host.player.closeContainer();
        CompoundTag saved = host.player.saveWithoutId(new CompoundTag());
        var loaded = new net.minecraft.server.level.ServerPlayer(host.player.serverLevel(), host.player.getGameProfile());
        loaded.load(saved);
        var respawned = host.server.respawn(host.player);
        for (var player : List.of(loaded, respawned)) {
            PortableWorkstationsData data = player.getData(PortableWorkstationsCapability.DATA);
            assertEquals(List.of(AETHER_FREEZER, IRONS_SPELLBOOKS_SCROLL_FORGE), data.entries().stream().map(e -> e.type()).toList());
            assertNotNull(data.entry(AETHER_FREEZER).aetherBlockEntity());
            assertFalse(data.entry(IRONS_SPELLBOOKS_SCROLL_FORGE).blockEntityData().isEmpty());
        }
    }
}
