// Stand-in: Iron's Spellbooks' scroll forge menu type.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuRegistry {
	private static final MenuType<ScrollForgeMenu> SCROLL_FORGE = new MenuType<>(ScrollForgeMenu::new);
	public static final java.util.function.Supplier<MenuType<ScrollForgeMenu>> SCROLL_FORGE_MENU = () -> SCROLL_FORGE;
}
