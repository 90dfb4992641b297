// Stand-in for Minecraft's ServerPlayer: opens menus on both sides (as the open-screen packet does), closes them, uses items, travels.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    // The client's player when this one is the integrated server's local player, else null.
    public LocalPlayer clientPlayer;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level;
    }

    public void openMenu(MenuProvider provider) {
        openMenu(provider, null);
    }

    public void openMenu(MenuProvider provider, BlockPos pos) {
        if (containerMenu != inventoryMenu) {
            closeContainer();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) {
            return;
        }
        containerMenu = menu;
        if (clientPlayer != null) {
            RegistryFriendlyByteBuf extraData = null;
            if (pos != null) {
                extraData = new RegistryFriendlyByteBuf(level.registryAccess());
                extraData.writeBlockPos(pos);
            }
            clientPlayer.containerMenu = menu.getType().create(containerCounter, clientPlayer.getInventory(), extraData);
        }
    }

    public void closeContainer() {
        AbstractContainerMenu menu = containerMenu;
        NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this, menu));
        containerMenu = inventoryMenu;
        if (clientPlayer != null) {
            clientPlayer.containerMenu = clientPlayer.inventoryMenu;
        }
    }

    // Using the held item in the air, as the use-item packet does.
    public void useItem() {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this));
    }

    public void changeDimension(ServerLevel to) {
        ResourceKey<Level> from = level.dimension();
        level = to;
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, to.dimension()));
    }

    public void restoreFrom(ServerPlayer old, boolean keepEverything) {
        copyAttachmentsFrom(old, keepEverything);
    }
}
