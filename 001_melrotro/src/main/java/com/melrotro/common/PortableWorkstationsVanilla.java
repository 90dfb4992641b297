/*
 * Opens the vanilla workstations of a stored entry, each menu valid wherever the player goes: the tables at
 * the player's position, the furnaces and the brewing stand on live block entities kept on the entry (ticked
 * on player ticks the way PortableWorkstationsAether.tick ticks the Aether ones), the ender chest on the
 * player's ender inventory.
 */
package com.melrotro.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public final class PortableWorkstationsVanilla {
    private PortableWorkstationsVanilla() {
    }

    public static void open(ServerPlayer player, PortableWorkstationsData.WorkstationEntry entry) {
        ContainerLevelAccess access = ContainerLevelAccess.create(player.level(), player.blockPosition());
        BlockEntity live = liveEntity(entry, player.serverLevel());
        ContainerData data = live instanceof PortableLive portable ? portable.portableDataAccess() : null;
        MenuConstructor constructor = switch (entry.type()) {
            case CRAFTING_TABLE -> (id, inventory, p) -> new CraftingMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            case STONECUTTER -> (id, inventory, p) -> new StonecutterMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            case GRINDSTONE -> (id, inventory, p) -> new GrindstoneMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            case SMITHING_TABLE -> (id, inventory, p) -> new SmithingMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            case LOOM -> (id, inventory, p) -> new LoomMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            case CARTOGRAPHY_TABLE -> (id, inventory, p) -> new CartographyTableMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            case ANVIL -> (id, inventory, p) -> new AnvilMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            case ENCHANTING_TABLE -> (id, inventory, p) -> new EnchantmentMenu(id, inventory, access) { @Override public boolean stillValid(Player p) { return true; } };
            // The live block entities' stillValid always passes, and so do these menus over them.
            case FURNACE -> (id, inventory, p) -> new FurnaceMenu(id, inventory, (PortableFurnace) live, data);
            case SMOKER -> (id, inventory, p) -> new SmokerMenu(id, inventory, (PortableSmoker) live, data);
            case BLAST_FURNACE -> (id, inventory, p) -> new BlastFurnaceMenu(id, inventory, (PortableBlastFurnace) live, data);
            case BREWING_STAND -> (id, inventory, p) -> new BrewingStandMenu(id, inventory, (PortableBrewingStand) live, data);
            case ENDER_CHEST -> (id, inventory, p) -> ChestMenu.threeRows(id, inventory, player.getEnderChestInventory());
            default -> null;
        };
        if (constructor != null) {
            player.openMenu(new SimpleMenuProvider(constructor, entry.displayStack().getHoverName()));
        }
    }

    public static void tick(ServerPlayer player, PortableWorkstationsData data) {
        ServerLevel level = player.serverLevel();
        for (PortableWorkstationsData.WorkstationEntry entry : data.entries()) {
            BlockEntity live = liveEntity(entry, level);
            BlockState state = entry.type().defaultBlock().defaultBlockState();
            if (live instanceof BrewingStandBlockEntity stand) {
                BrewingStandBlockEntity.serverTick(level, player.blockPosition(), state, stand);
            } else if (live instanceof AbstractFurnaceBlockEntity furnace) {
                AbstractFurnaceBlockEntity.serverTick(level, player.blockPosition(), state, furnace);
            }
        }
    }

    // Built once from the entry's kept block entity data and bound to the player's level; null for other types.
    private static BlockEntity liveEntity(PortableWorkstationsData.WorkstationEntry entry, ServerLevel level) {
        BlockState state = entry.type().defaultBlock().defaultBlockState();
        if (entry.blockEntity() == null) {
            entry.setBlockEntity(switch (entry.type()) {
                case FURNACE -> new PortableFurnace(state);
                case SMOKER -> new PortableSmoker(state);
                case BLAST_FURNACE -> new PortableBlastFurnace(state);
                case BREWING_STAND -> new PortableBrewingStand(state);
                default -> null;
            });
            if (entry.blockEntity() != null) {
                entry.blockEntity().loadWithComponents(entry.blockEntityData(), level.registryAccess());
            }
        }
        if (entry.blockEntity() != null) {
            entry.blockEntity().setLevel(level);
        }
        return entry.blockEntity();
    }

    private interface PortableLive {
        ContainerData portableDataAccess();
    }

    private static final class PortableFurnace extends FurnaceBlockEntity implements PortableLive {
        private PortableFurnace(BlockState state) { super(BlockPos.ZERO, state); }
        @Override public boolean stillValid(Player player) { return true; }
        @Override public ContainerData portableDataAccess() { return dataAccess; }
    }

    private static final class PortableSmoker extends SmokerBlockEntity implements PortableLive {
        private PortableSmoker(BlockState state) { super(BlockPos.ZERO, state); }
        @Override public boolean stillValid(Player player) { return true; }
        @Override public ContainerData portableDataAccess() { return dataAccess; }
    }

    private static final class PortableBlastFurnace extends BlastFurnaceBlockEntity implements PortableLive {
        private PortableBlastFurnace(BlockState state) { super(BlockPos.ZERO, state); }
        @Override public boolean stillValid(Player player) { return true; }
        @Override public ContainerData portableDataAccess() { return dataAccess; }
    }

    private static final class PortableBrewingStand extends BrewingStandBlockEntity implements PortableLive {
        private PortableBrewingStand(BlockState state) { super(BlockPos.ZERO, state); }
        @Override public boolean stillValid(Player player) { return true; }
        @Override public ContainerData portableDataAccess() { return dataAccess; }
    }
}
