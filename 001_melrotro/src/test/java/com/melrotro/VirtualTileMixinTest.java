// Issue 6: this build's mixins at work on a virtual position.
package com.melrotro;

import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.common.*;
import dev.shadowsoffire.apotheosis.socket.gem.*;
import dev.shadowsoffire.apotheosis.socket.gem.storage.*;
import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class VirtualTileMixinTest {
    static final DynamicHolder<Gem> RUBY = new DynamicHolder<>(ResourceLocation.parse("apotheosis:ruby"));

    @Test
    void gemCaseMenuAtVirtualPositionGetsTileBuiltFromEntryData() {
        Host host = new Host();
        WorkstationType type = WorkstationType.APOTHEOSIS_GEM_CASE;
        GemCaseTile saved = new GemCaseTile(BlockPos.ZERO, type.defaultBlock().defaultBlockState());
        saved.depositGem(Gem.createStack(RUBY, Purity.FLAWLESS, 3));
        PortableWorkstationsData.WorkstationEntry entry = new PortableWorkstationsData().add(type, type.defaultStack());
        entry.setBlockEntityData(saved.saveWithoutMetadata(null));

        PortableWorkstationsApotheosis.open(host.player, type, entry);

        GemCaseMenu menu = assertInstanceOf(GemCaseMenu.class, host.player.containerMenu);
        GemCaseTile tile = assertInstanceOf(GemCaseTile.class, ((PortableWorkstationsMenuAccess) menu).portableWorkstations$getTile());
        assertEquals(3, tile.getCount(RUBY, Purity.FLAWLESS));
        assertEquals(PortableWorkstationsVirtualTiles.virtualPosition(type), tile.getBlockPos());
        assertSame(host.player.serverLevel(), tile.getLevel());
        host.farAway();
        assertTrue(menu.stillValid(host.player));
        assertTrue(host.player.clientPlayer.containerMenu.stillValid(host.player.clientPlayer));
    }
}
