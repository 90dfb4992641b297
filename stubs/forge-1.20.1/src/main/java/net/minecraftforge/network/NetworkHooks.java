// Stand-in for Forge's NetworkHooks.openScreen
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider) { openScreen(player, provider, buf -> { }); }
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buf -> buf.m_130064_(pos)); }
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        if (player.f_36096_ != player.f_36095_) { player.m_6915_(); }
        int id = player.m_9217_();
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu != null) {
            FriendlyByteBuf extraData = new FriendlyByteBuf();
            extraDataWriter.accept(extraData);
            // Forge would also initialise the menu and post PlayerContainerEvent.Open here; this
            // stub does neither.
            player.f_36096_ = menu;
            if (player == Minecraft.m_91087_().connection()) { Minecraft.m_91087_().openMenu(menu.m_6772_(), id, extraData.array()); }
        }
    }
}
