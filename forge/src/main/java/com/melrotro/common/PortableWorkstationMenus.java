/*
 * Provides portable versions of vanilla workstation menus that a player opens without a placed
 * block. Every menu overrides m_6875_ to return true. Most menus build their ContainerLevelAccess
 * from the player's own level and position. The furnace, smoker, blast furnace and brewing menus
 * instead take their container and data access from the objects passed in. The anvil and
 * enchanting menus also hold a PortableWorkstationsData: the anvil damages it on a failed roll and
 * syncs it to the client, and the enchanting menu reads its bookshelf power from it.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.BlastFurnaceMenu;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.CartographyTableMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.inventory.SmokerMenu;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public final class PortableWorkstationMenus {
    private PortableWorkstationMenus() {
    }

    public static final class PortableCraftingMenu extends CraftingMenu {
        public PortableCraftingMenu(int containerId, Inventory inventory) {
            // The access is bound to the player's own level and current block position rather than
            // to a placed block.
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
        }

        @Override
        public boolean m_6875_(Player player) {
            // Always true, whatever player is passed; every menu in this class overrides m_6875_
            // the same way.
            return true;
        }
    }

    public static final class PortableFurnaceMenu extends FurnaceMenu {
        public PortableFurnaceMenu(int containerId, Inventory inventory, PortableFurnaceAccess furnace) {
            // Slots and progress come from the PortableFurnaceAccess rather than from a block in
            // the world; the smoker and blast furnace menus below do the same.
            super(containerId, inventory, furnace.furnaceEntity(), furnace.portableDataAccess());
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableSmokerMenu extends SmokerMenu {
        public PortableSmokerMenu(int containerId, Inventory inventory, PortableFurnaceAccess furnace) {
            super(containerId, inventory, furnace.furnaceEntity(), furnace.portableDataAccess());
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableBlastFurnaceMenu extends BlastFurnaceMenu {
        public PortableBlastFurnaceMenu(int containerId, Inventory inventory, PortableFurnaceAccess furnace) {
            super(containerId, inventory, furnace.furnaceEntity(), furnace.portableDataAccess());
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableBrewingStandMenu extends BrewingStandMenu {
        public PortableBrewingStandMenu(int containerId, Inventory inventory, PortableBrewingStandBlockEntity brewingStand) {
            // The brewing stand object serves both as the container and, through
            // portableDataAccess, as the data source.
            super(containerId, inventory, brewingStand, brewingStand.portableDataAccess());
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableStonecutterMenu extends StonecutterMenu {
        public PortableStonecutterMenu(int containerId, Inventory inventory) {
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableGrindstoneMenu extends GrindstoneMenu {
        public PortableGrindstoneMenu(int containerId, Inventory inventory) {
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableSmithingMenu extends SmithingMenu {
        public PortableSmithingMenu(int containerId, Inventory inventory) {
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableLoomMenu extends LoomMenu {
        public PortableLoomMenu(int containerId, Inventory inventory) {
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableCartographyMenu extends CartographyTableMenu {
        public PortableCartographyMenu(int containerId, Inventory inventory) {
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    public static final class PortableAnvilMenu extends AnvilMenu {
        /**
         * Per-player store whose anvil wear is updated after a failed break roll.
         */
        private final PortableWorkstationsData data;

        public PortableAnvilMenu(int containerId, Inventory inventory, PortableWorkstationsData data) {
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
            this.data = data;
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }

        @Override
        protected void m_142365_(Player player, ItemStack output) {
            // Experience levels are charged only when the player's f_35937_ ability flag is unset.
            if (!player.m_150110_().f_35937_) {
                player.m_6749_(-this.m_39028_());
            }

            // Forge supplies the break chance from both inputs, and it is read before slot 0 is
            // cleared so the hook still sees the original items.
            float breakChance = net.minecraftforge.common.ForgeHooks.onAnvilRepair(player, output, this.f_39769_.m_8020_(0), this.f_39769_.m_8020_(1));
            this.f_39769_.m_6836_(0, ItemStack.f_41583_);
            // When f_39000_ is positive, only that many items leave slot 1: holding 5 with a cost
            // of 3 leaves 2, while holding 3 or fewer empties the slot. Otherwise slot 1 is
            // emptied outright.
            if (this.f_39000_ > 0) {
                ItemStack additionalItem = this.f_39769_.m_8020_(1);
                if (!additionalItem.m_41619_() && additionalItem.m_41613_() > this.f_39000_) {
                    additionalItem.m_41774_(this.f_39000_);
                    this.f_39769_.m_6836_(1, additionalItem);
                } else {
                    this.f_39769_.m_6836_(1, ItemStack.f_41583_);
                }
            } else {
                this.f_39769_.m_6836_(1, ItemStack.f_41583_);
            }

            // Resets the cost once the result has been taken.
            this.setMaximumCost(0);
            // The portable anvil wears down in the player's data instead of as a placed block
            if (!player.m_150110_().f_35937_ && player.m_217043_().m_188501_() < breakChance) {
                // damageAnvil reports whether the anvil still exists. The data is synced either
                // way, and the menu is closed when the anvil is gone. The cast requires the player
                // to be a ServerPlayer.
                boolean remains = data.damageAnvil();
                PortableWorkstationsNetwork.sync((net.minecraft.server.level.ServerPlayer) player);
                if (!remains) {
                    player.m_6915_();
                }
            }
        }
    }

    public static final class PortableEnchantmentMenu extends EnchantmentMenu {
        private final PortableWorkstationsData data;
        /**
         * Reseeded before each use, so its starting state does not matter.
         */
        private final RandomSource random = RandomSource.m_216327_();
        private final Player player;

        public PortableEnchantmentMenu(int containerId, Inventory inventory, PortableWorkstationsData data) {
            super(containerId, inventory,
                    ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), inventory.f_35978_.m_20183_()));
            this.data = data;
            this.player = inventory.f_35978_;
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }

        @Override
        public void m_6199_(Container container) {
            // Offers are computed only when the level's f_46443_ flag is unset.
            if (player.m_9236_().f_46443_) {
                return;
            }

            ItemStack target = this.m_38853_(0).m_7993_();
            // An empty or non-enchantable item resets all three rows to cost 0 and hint -1, then
            // pushes that state before returning.
            if (target.m_41619_() || !target.m_41792_()) {
                for (int index = 0; index < 3; ++index) {
                    f_39446_[index] = 0;
                    f_39447_[index] = -1;
                    f_39448_[index] = -1;
                }
                m_38946_();
                return;
            }

            // Bookshelf power comes from the stored data, not from blocks around the player
            int bookshelfPower = data.bookshelves();
            // Seeding from m_39493_ makes the offered costs repeat for the same item, bookshelf
            // power and seed.
            random.m_188584_(m_39493_());

            for (int index = 0; index < 3; ++index) {
                f_39446_[index] = EnchantmentHelper.m_220287_(random, index, bookshelfPower, target);
                f_39447_[index] = -1;
                f_39448_[index] = -1;

                // A row whose cost is below its row number is dropped: row index 2 needs at least
                // 3, so a rolled cost of 2 becomes 0.
                if (f_39446_[index] < index + 1) {
                    f_39446_[index] = 0;
                }

                // Forge may still replace the value after that check, so a listener can set a cost
                // below the row minimum.
                f_39446_[index] = net.minecraftforge.event.ForgeEventFactory.onEnchantmentLevelSet(player.m_9236_(),
                        player.m_20183_(), index, bookshelfPower, target, f_39446_[index]);
            }

            // This runs as a second pass because getEnchantmentList reseeds the shared random,
            // which would disturb the remaining cost rolls if interleaved. Rows with no cost keep
            // their -1 hints.
            for (int index = 0; index < 3; ++index) {
                if (f_39446_[index] <= 0) {
                    continue;
                }

                List<EnchantmentInstance> enchantments = getEnchantmentList(target, index, f_39446_[index]);
                if (!enchantments.isEmpty()) {
                    // One enchantment from the row's list is picked with the continued random
                    // state; its registry id and level go into f_39447_ and f_39448_.
                    EnchantmentInstance enchantment = enchantments.get(random.m_188503_(enchantments.size()));
                    f_39447_[index] = net.minecraft.core.registries.BuiltInRegistries.f_256876_
                            .m_7447_(enchantment.f_44947_);
                    f_39448_[index] = enchantment.f_44948_;
                }
            }

            m_38946_();
        }

        @Override
        public boolean m_6366_(Player player, int selectedId) {
            // Ids outside 0..2 are logged through Util.m_143785_ and rejected.
            if (selectedId < 0 || selectedId >= f_39446_.length) {
                Util.m_143785_(player.m_7755_() + " pressed invalid button id: " + selectedId);
                return false;
            }

            ItemStack target = this.m_38853_(0).m_7993_();
            ItemStack fuel = this.m_38853_(1).m_7993_();
            // Row n costs n+1 fuel items and needs n+1 levels. For example, choosing id 2 needs 3
            // items in slot 1, at least 3 levels, and also at least the row's offered cost, such
            // as 30. All of these requirements are waived when f_35937_ is set.
            int levelCost = selectedId + 1;
            if ((fuel.m_41619_() || fuel.m_41613_() < levelCost) && !player.m_150110_().f_35937_) {
                return false;
            }

            if (f_39446_[selectedId] <= 0 || target.m_41619_()) {
                return false;
            }

            if ((player.f_36078_ < levelCost || player.f_36078_ < f_39446_[selectedId])
                    && !player.m_150110_().f_35937_) {
                return false;
            }

            // Reseeding with the same seed and row rebuilds the list computed for the offer, so
            // the applied enchantments include the hinted one as long as m_39493_ has not changed.
            List<EnchantmentInstance> enchantments = getEnchantmentList(target, selectedId, f_39446_[selectedId]);
            if (enchantments.isEmpty()) {
                return false;
            }

            // Receives levelCost, not the row's offered cost.
            player.m_7408_(target, levelCost);
            boolean book = target.m_150930_(Items.f_42517_);
            ItemStack output = target;
            // A target matching Items.f_42517_ is replaced in slot 0 by a new Items.f_42690_ stack
            // carrying a copy of its tag. Enchantments are then added through
            // EnchantedBookItem.m_41153_ instead of m_41663_.
            if (book) {
                output = new ItemStack(Items.f_42690_);
                net.minecraft.nbt.CompoundTag nbt = target.m_41783_();
                if (nbt != null) {
                    output.m_41751_(nbt.m_6426_());
                }

                this.m_38853_(0).m_5852_(output);
            }

            for (EnchantmentInstance enchantment : enchantments) {
                if (book) {
                    net.minecraft.world.item.EnchantedBookItem.m_41153_(output, enchantment);
                } else {
                    output.m_41663_(enchantment.f_44947_, enchantment.f_44948_);
                }
            }

            // Fuel is shrunk by levelCost, and an emptied stack is swapped for ItemStack.f_41583_.
            if (!player.m_150110_().f_35937_) {
                fuel.m_41774_(levelCost);
                this.m_38853_(1).m_5852_(fuel.m_41619_() ? ItemStack.f_41583_ : fuel);
            }

            player.m_36220_(net.minecraft.stats.Stats.f_12964_);
            if (player instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
                net.minecraft.advancements.CriteriaTriggers.f_10575_.m_27668_(serverPlayer, output, levelCost);
            }

            // Data slot 3 takes the player's m_36322_ value. m_6199_(null) then recomputes the
            // offers, and the null container is harmless because the override never reads its
            // argument.
            this.m_7511_(3, player.m_36322_());
            this.m_38853_(0).m_6654_();
            this.m_6199_(null);
            // Pitch falls between 0.9 and 1.0.
            player.m_9236_().m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11887_,
                    net.minecraft.sounds.SoundSource.BLOCKS, 1.0F,
                    player.m_217043_().m_188501_() * 0.1F + 0.9F);
            return true;
        }

        @Override
        public int m_39492_() {
            // Reports the fuel count in slot 1, or 0 when it is empty.
            ItemStack fuel = this.m_38853_(1).m_7993_();
            return fuel.m_41619_() ? 0 : fuel.m_41613_();
        }

        /**
         * Builds the enchantments for one row from seed m_39493_ plus the row index, so the same
         * seed, row, item and level give the same list. For Items.f_42517_ targets with two or
         * more entries, one random entry is removed, so three rolled enchantments leave two.
         */
        private List<EnchantmentInstance> getEnchantmentList(ItemStack stack, int slot, int enchantmentLevel) {
            this.random.m_188584_(this.m_39493_() + slot);
            List<EnchantmentInstance> enchantments = EnchantmentHelper.m_220297_(this.random, stack, enchantmentLevel,
                    false);
            if (stack.m_150930_(Items.f_42517_) && enchantments.size() > 1) {
                enchantments.remove(this.random.m_188503_(enchantments.size()));
            }
            return enchantments;
        }
    }
}
