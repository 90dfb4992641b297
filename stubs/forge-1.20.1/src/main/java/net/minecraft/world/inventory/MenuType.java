// Stand-in for Minecraft's MenuType
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

/**
 * A record of just a factory, unlike Minecraft's registered MenuType class with feature flags; no
 * factory here reads the extra data.
 */
public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
    public static final MenuType<ChestMenu> GENERIC_9x3 = new MenuType<>((id, inv, buf) -> ChestMenu.m_39237_(id, inv, new SimpleContainer(27)));
    public static final MenuType<AnvilMenu> ANVIL = new MenuType<>((id, inv, buf) -> new AnvilMenu(id, inv, ContainerLevelAccess.f_39287_));
    /**
     * This and the other furnace and brewing factories pass null data, where Minecraft's client
     * menus build a fresh data holder.
     */
    public static final MenuType<BlastFurnaceMenu> BLAST_FURNACE = new MenuType<>((id, inv, buf) -> new BlastFurnaceMenu(id, inv, new SimpleContainer(3), null));
    public static final MenuType<BrewingStandMenu> BREWING_STAND = new MenuType<>((id, inv, buf) -> new BrewingStandMenu(id, inv, new SimpleContainer(5), null));
    public static final MenuType<CraftingMenu> CRAFTING = new MenuType<>((id, inv, buf) -> new CraftingMenu(id, inv, ContainerLevelAccess.f_39287_));
    public static final MenuType<EnchantmentMenu> ENCHANTMENT = new MenuType<>((id, inv, buf) -> new EnchantmentMenu(id, inv, ContainerLevelAccess.f_39287_));
    public static final MenuType<FurnaceMenu> FURNACE = new MenuType<>((id, inv, buf) -> new FurnaceMenu(id, inv, new SimpleContainer(3), null));
    public static final MenuType<GrindstoneMenu> GRINDSTONE = new MenuType<>((id, inv, buf) -> new GrindstoneMenu(id, inv, ContainerLevelAccess.f_39287_));
    public static final MenuType<LoomMenu> LOOM = new MenuType<>((id, inv, buf) -> new LoomMenu(id, inv, ContainerLevelAccess.f_39287_));
    public static final MenuType<SmithingMenu> SMITHING = new MenuType<>((id, inv, buf) -> new SmithingMenu(id, inv, ContainerLevelAccess.f_39287_));
    public static final MenuType<SmokerMenu> SMOKER = new MenuType<>((id, inv, buf) -> new SmokerMenu(id, inv, new SimpleContainer(3), null));
    public static final MenuType<CartographyTableMenu> CARTOGRAPHY_TABLE = new MenuType<>((id, inv, buf) -> new CartographyTableMenu(id, inv, ContainerLevelAccess.f_39287_));
    public static final MenuType<StonecutterMenu> STONECUTTER = new MenuType<>((id, inv, buf) -> new StonecutterMenu(id, inv, ContainerLevelAccess.f_39287_));
    public T create(int id, Inventory inventory, FriendlyByteBuf extraData) { return factory.create(id, inventory, extraData); }
}
