/*
 * Server-side game-bus handlers, plus the open and retrieve actions the network layer calls.
 * attachCapabilities gives every player a data provider, and clonePlayer copies that data onto the
 * replacement player. Login, respawn and dimension change resend the client's view. useItem stores
 * items, and playerTick advances the stored furnaces and brewing stand. Storing and retrieving
 * both end with a sync, so the client wheel matches the server.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;

// Game-bus handlers of the server side: the capability, storing, ticking and sync; opening and retrieving
public final class PortableWorkstationsEvents {
    private PortableWorkstationsEvents() {
    }

    private static PortableWorkstationsData data(Player player) {
        // Returns null when the capability is absent, so every caller checks for null before using
        // the data.
        return player.getCapability(PortableWorkstationsCapability.DATA).orElse(null);
    }

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the provider, built with the level the entity is in when the capability
        // is attached.
        if (event.getObject() instanceof Player) {
            event.addCapability(PortableWorkstationsCapability.ID, new PortableWorkstationsCapability.Provider(event.getObject().m_9236_()));
        }
    }

    @SubscribeEvent
    public static void clonePlayer(PlayerEvent.Clone event) {
        // The original's capabilities are revived so data() can read them, then invalidated again
        // at the end.
        event.getOriginal().reviveCaps();
        PortableWorkstationsData original = data(event.getOriginal());
        PortableWorkstationsData data = data(event.getEntity());
        if (original != null && data != null) {
            // A save and load round trip gives the new player an independent copy, including every
            // stored block entity's contents.
            data.load(original.save());
        }
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void loggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        sync(event.getEntity());
    }

    @SubscribeEvent
    public static void respawned(PlayerEvent.PlayerRespawnEvent event) {
        sync(event.getEntity());
    }

    @SubscribeEvent
    public static void changedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        sync(event.getEntity());
    }

    private static void sync(Player player) {
        // Client-side player objects are skipped; only a server player can be sent a sync.
        if (player instanceof ServerPlayer serverPlayer) {
            PortableWorkstationsNetwork.sync(serverPlayer);
        }
    }

    // Storing: a workstation item used in the air is kept, one per type; bookshelves raise the stored count
    @SubscribeEvent
    public static void useItem(PlayerInteractEvent.RightClickItem event) {
        PortableWorkstationsData data = data(event.getEntity());
        if (!(event.getEntity() instanceof ServerPlayer player) || data == null) {
            return;
        }
        ItemStack stack = event.getItemStack();
        boolean stored;
        // Bookshelves are counted, not stored as an entry. For example, holding 10 with 12 stored
        // adds 3 and leaves 7 in hand. With no room, added is 0, nothing is stored and the event
        // goes on as normal.
        if (Block.m_49814_(stack.m_41720_()) == Blocks.f_50078_) {
            int added = data.addBookshelves(stack.m_41613_());
            stack.m_41774_(added);
            stored = added > 0;
        } else {
            WorkstationType type = WorkstationType.fromStack(stack);
            // Checks run in order: a recognised type, not blacklisted, then storage only if that
            // type is free. The kept stack is either one item taken from the held stack or the
            // type's default stack, depending on preserveSourceStack.
            stored = type != null && !PortableWorkstationsConfig.isBlacklisted(stack)
                    && data.store(type, type.preserveSourceStack() ? stack.m_255036_(1) : type.defaultStack());
            if (stored) {
                // Exactly one item is consumed for each stored workstation.
                stack.m_41774_(1);
            }
        }
        if (stored) {
            // Cancelling with SUCCESS stops the item's own use from running as well.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            PortableWorkstationsNetwork.sync(player);
        }
    }

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
        PortableWorkstationsData data = data(event.player);
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player) || data == null) {
            return;
        }
        ServerLevel level = player.m_284548_();
        // Each block entity ticks only while its entry is stored, so a retrieved furnace stops
        // cooking.
        if (data.entry(WorkstationType.FURNACE) != null) {
            PortableFurnaceTicker.tick(level, data.furnace(), RecipeType.f_44108_);
        }
        if (data.entry(WorkstationType.SMOKER) != null) {
            PortableFurnaceTicker.tick(level, data.smoker(), RecipeType.f_44110_);
        }
        if (data.entry(WorkstationType.BLAST_FURNACE) != null) {
            PortableFurnaceTicker.tick(level, data.blastFurnace(), RecipeType.f_44109_);
        }
        if (data.entry(WorkstationType.BREWING_STAND) != null) {
            // Air, not a brewing stand state: with one, the tick would write its bottles to the block at pos, the player's feet
            BrewingStandBlockEntity.m_155285_(level, player.m_20183_(), Blocks.f_50016_.m_49966_(), data.brewingStand());
        }
    }

    public static void open(ServerPlayer player, WorkstationType type) {
        PortableWorkstationsData data = data(player);
        // Nothing happens when there is no data or the type is not stored, so a request for a type
        // the player lacks is ignored.
        PortableWorkstationsData.WorkstationEntry entry = data == null ? null : data.entry(type);
        if (entry == null) {
            return;
        }
        // These types open only when the mod with id "apotheosis" is loaded. Otherwise the request
        // is dropped.
        if (type.isApotheosis()) {
            if (ModList.get().isLoaded("apotheosis")) {
                PortableWorkstationsApotheosis.open(player, type, entry);
            }
            return;
        }
        if (type == WorkstationType.CATACLYSM_MECHANICAL_FUSION_ANVIL) {
            PortableWorkstationsCataclysm.open(player);
            return;
        }
        // The furnace, smoker, blast furnace and brewing stand menus get the player's own block
        // entity, so contents persist between openings. The anvil and enchanting menus get the
        // whole data object. Any type not listed here and not handled above reaches default and
        // throws.
        player.m_5893_(switch (type) {
            case CRAFTING_TABLE -> provider("container.crafting", (id, inv, p) -> new PortableWorkstationMenus.PortableCraftingMenu(id, inv));
            case FURNACE -> provider("container.furnace", (id, inv, p) -> new PortableWorkstationMenus.PortableFurnaceMenu(id, inv, data.furnace()));
            case SMOKER -> provider("container.smoker", (id, inv, p) -> new PortableWorkstationMenus.PortableSmokerMenu(id, inv, data.smoker()));
            case BLAST_FURNACE -> provider("container.blast_furnace",
                    (id, inv, p) -> new PortableWorkstationMenus.PortableBlastFurnaceMenu(id, inv, data.blastFurnace()));
            case BREWING_STAND -> provider("container.brewing",
                    (id, inv, p) -> new PortableWorkstationMenus.PortableBrewingStandMenu(id, inv, data.brewingStand()));
            case STONECUTTER -> provider("container.stonecutter", (id, inv, p) -> new PortableWorkstationMenus.PortableStonecutterMenu(id, inv));
            case GRINDSTONE -> provider("container.grindstone_title", (id, inv, p) -> new PortableWorkstationMenus.PortableGrindstoneMenu(id, inv));
            case SMITHING_TABLE -> provider("container.upgrade", (id, inv, p) -> new PortableWorkstationMenus.PortableSmithingMenu(id, inv));
            case LOOM -> provider("container.loom", (id, inv, p) -> new PortableWorkstationMenus.PortableLoomMenu(id, inv));
            case CARTOGRAPHY_TABLE -> provider("container.cartography_table",
                    (id, inv, p) -> new PortableWorkstationMenus.PortableCartographyMenu(id, inv));
            case ANVIL -> provider("container.repair", (id, inv, p) -> new PortableWorkstationMenus.PortableAnvilMenu(id, inv, data));
            case ENCHANTING_TABLE -> provider("container.enchant", (id, inv, p) -> new PortableWorkstationMenus.PortableEnchantmentMenu(id, inv, data));
            case ENDER_CHEST -> provider("container.enderchest", (id, inv, p) -> ChestMenu.m_39237_(id, inv, p.m_36327_()));
            default -> throw new IllegalStateException("No menu for " + type);
        });
    }

    /**
     * The title is a translatable component built from the given key.
     */
    private static SimpleMenuProvider provider(String title, MenuConstructor menu) {
        return new SimpleMenuProvider(menu, Component.m_237115_(title));
    }

    // The entry leaves the storage; its kept stack, what its block entity held and its bookshelves go to the player
    public static void retrieve(ServerPlayer player, WorkstationType type) {
        PortableWorkstationsData data = data(player);
        // The entry is removed before anything is given back, so a repeated request finds nothing
        // and returns.
        PortableWorkstationsData.WorkstationEntry entry = data == null ? null : data.remove(type);
        if (entry == null) {
            return;
        }
        give(player, entry.displayStack().m_41777_());
        // The block entity for the type is emptied, and each stack it held goes to the player.
        data.takeContents(type).forEach(stack -> give(player, stack));
        // The bookshelf count is shared storage, but it is returned only with the enchanting
        // table. For example, 15 stored come back as one stack of 15.
        if (type == WorkstationType.ENCHANTING_TABLE && data.bookshelves() > 0) {
            give(player, new ItemStack(Blocks.f_50078_.m_5456_(), data.takeBookshelves()));
        }
        PortableWorkstationsNetwork.sync(player);
    }

    private static void give(Player player, ItemStack stack) {
        // When the inventory does not take the stack, it falls back to being dropped near the
        // player.
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }
    }
}
