package com.melrotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.WorkstationType;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingTableTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ForgeMixinTest {
    @Test
    void apotheosisMenuAtVirtualPositionGetsTheVirtualTileAndStaysValidFarAway() {
        Host host = new Host();
        ReforgingTableTile saved = new ReforgingTableTile(BlockPos.f_121853_, Adventure.Blocks.REFORGING_TABLE.get().m_49966_());
        saved.inv.m_6836_(0, Host.stack("minecraft:gold_ingot", 3));
        ItemStack table = new ItemStack(Adventure.Blocks.REFORGING_TABLE.get().m_5456_());
        table.m_41784_().m_128365_("BlockEntityTag", saved.m_187482_());
        PortableWorkstationsApotheosis.setClientStack(WorkstationType.APOTHEOSIS_REFORGING_TABLE, table);
        host.client.f_91074_.m_6034_(5000, 64, 5000);

        ReforgingMenu menu = new ReforgingMenu(1, host.client.f_91074_.m_150109_(), new BlockPos(-2, -65, 0));

        ReforgingTableTile tile = (ReforgingTableTile) ((PortableWorkstationsMenuAccess) menu).portableWorkstations$getTile();
        assertEquals(new BlockPos(-2, -65, 0), tile.m_58899_());
        assertEquals(3, tile.inv.m_8020_(0).m_41613_());
        assertTrue(menu.m_6875_(host.client.f_91074_));
    }
}
