/*
 * Opens the Cataclysm weapon fusion menu for a player without a placed block, binding it to the
 * player's level and current block position. The menu subclass overrides m_6875_ to return true
 * for any player.
 */
package com.melrotro.common;

import com.github.L_Ender.cataclysm.inventory.WeaponfusionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;

public final class PortableWorkstationsCataclysm {
    private PortableWorkstationsCataclysm() {
    }

    public static void open(ServerPlayer player) {
        Level level = player.m_9236_();
        // Captured once when open is called, so moving afterwards doesn't change the access the
        // menu holds.
        BlockPos pos = player.m_20183_();
        player.m_5893_(new SimpleMenuProvider(
            (windowId, inventory, p) -> new PortableWeaponfusionMenu(windowId, inventory, ContainerLevelAccess.m_39289_(level, pos)),
            Component.m_237115_("cataclysm.container.weapon_fusion")
        ));
    }

    private static final class PortableWeaponfusionMenu extends WeaponfusionMenu {
        private PortableWeaponfusionMenu(int windowId, Inventory inventory, ContainerLevelAccess access) {
            super(windowId, inventory, access);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }
}
