// Stand-in for Iron's Spellbooks' menu registry: the scroll forge menu type.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import java.util.function.Supplier;
import net.minecraft.world.inventory.MenuType;

public final class MenuRegistry {
    private static final MenuType<ScrollForgeMenu> SCROLL_FORGE = new MenuType<>(ScrollForgeMenu::new);
    public static final Supplier<MenuType<ScrollForgeMenu>> SCROLL_FORGE_MENU = () -> SCROLL_FORGE;
}
