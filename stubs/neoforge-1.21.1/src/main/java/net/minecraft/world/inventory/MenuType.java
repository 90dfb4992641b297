// Stand-in: Minecraft's MenuType with NeoForge's network factory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class MenuType<T extends AbstractContainerMenu> {
	public static final MenuType<CraftingMenu> CRAFTING = new MenuType<>((i, v, b) -> new CraftingMenu(i, v, null));
	public static final MenuType<StonecutterMenu> STONECUTTER = new MenuType<>((i, v, b) -> new StonecutterMenu(i, v, null));
	public static final MenuType<GrindstoneMenu> GRINDSTONE = new MenuType<>((i, v, b) -> new GrindstoneMenu(i, v, null));
	public static final MenuType<SmithingMenu> SMITHING = new MenuType<>((i, v, b) -> new SmithingMenu(i, v, null));
	public static final MenuType<LoomMenu> LOOM = new MenuType<>((i, v, b) -> new LoomMenu(i, v, null));
	public static final MenuType<CartographyTableMenu> CARTOGRAPHY_TABLE = new MenuType<>((i, v, b) -> new CartographyTableMenu(i, v, null));
	public static final MenuType<AnvilMenu> ANVIL = new MenuType<>((i, v, b) -> new AnvilMenu(i, v, null));
	public static final MenuType<EnchantmentMenu> ENCHANTMENT = new MenuType<>((i, v, b) -> new EnchantmentMenu(i, v, null));
	public static final MenuType<FurnaceMenu> FURNACE = new MenuType<>((i, v, b) -> new FurnaceMenu(i, v, new SimpleContainer(3), new SimpleContainerData(4)));
	public static final MenuType<SmokerMenu> SMOKER = new MenuType<>((i, v, b) -> new SmokerMenu(i, v, new SimpleContainer(3), new SimpleContainerData(4)));
	public static final MenuType<BlastFurnaceMenu> BLAST_FURNACE = new MenuType<>((i, v, b) -> new BlastFurnaceMenu(i, v, new SimpleContainer(3), new SimpleContainerData(4)));
	public static final MenuType<BrewingStandMenu> BREWING_STAND = new MenuType<>((i, v, b) -> new BrewingStandMenu(i, v, new SimpleContainer(3), new SimpleContainerData(4)));
	public static final MenuType<ChestMenu> GENERIC_9x3 = new MenuType<>((i, v, b) -> new ChestMenu(i, new SimpleContainer(27)));
	private final net.neoforged.neoforge.network.IContainerFactory<T> factory;
	public MenuType(net.neoforged.neoforge.network.IContainerFactory<T> factory) { this.factory = factory; }
	public T create(int id, net.minecraft.world.entity.player.Inventory inv, net.minecraft.network.RegistryFriendlyByteBuf extraData) { return factory.create(id, inv, extraData); }
}
