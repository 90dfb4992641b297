/*
 * Lists every portable workstation with a stable string id, the registry id of the block it
 * represents, and whether its block entity state is saved per player. The block and stack are
 * looked up in the block registry on every call, so a type whose block id is not registered
 * resolves to air, gives an empty stack and reports itself unavailable. matches and fromStack map
 * a held item back to its type through the item's block, with all three anvil damage stages
 * counting as ANVIL. byId maps a stored id string back to its type. The prefix checks group types
 * by the namespace of their block id.
 */
package com.melrotro.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public enum WorkstationType {
    FURNACE("furnace", "minecraft:furnace", false),
    CRAFTING_TABLE("crafting_table", "minecraft:crafting_table", false),
    ANVIL("anvil", "minecraft:anvil", false),
    ENCHANTING_TABLE("enchanting_table", "minecraft:enchanting_table", false),
    STONECUTTER("stonecutter", "minecraft:stonecutter", false),
    BLAST_FURNACE("blast_furnace", "minecraft:blast_furnace", false),
    SMOKER("smoker", "minecraft:smoker", false),
    BREWING_STAND("brewing_stand", "minecraft:brewing_stand", false),
    ENDER_CHEST("ender_chest", "minecraft:ender_chest", false),
    LOOM("loom", "minecraft:loom", false),
    GRINDSTONE("grindstone", "minecraft:grindstone", false),
    SMITHING_TABLE("smithing_table", "minecraft:smithing_table", false),
    CARTOGRAPHY_TABLE("cartography_table", "minecraft:cartography_table", false),
    APOTHEOSIS_REFORGING_TABLE("apotheosis_reforging_table", "apotheosis:reforging_table", true),
    APOTHEOSIS_SALVAGING_TABLE("apotheosis_salvaging_table", "apotheosis:salvaging_table", true),
    APOTHEOSIS_GEM_CUTTING_TABLE("apotheosis_gem_cutting_table", "apotheosis:gem_cutting_table", false),
    APOTHEOSIS_SIMPLE_REFORGING_TABLE("apotheosis_simple_reforging_table", "apotheosis:simple_reforging_table", true),
    APOTHEOSIS_AUGMENTING_TABLE("apotheosis_augmenting_table", "apotheosis:augmenting_table", true),
    APOTHEOSIS_GEM_CASE("apotheosis_gem_case", "apotheosis:gem_case", true),
    APOTHEOSIS_ENDER_GEM_CASE("apotheosis_ender_gem_case", "apotheosis:ender_gem_case", true),
    APOTHIC_ENCHANTING_LIBRARY("apothic_enchanting_library", "apothic_enchanting:library", true),
    APOTHIC_ENCHANTING_ENDER_LIBRARY("apothic_enchanting_ender_library", "apothic_enchanting:ender_library", true),
    CATACLYSM_MECHANICAL_FUSION_ANVIL("cataclysm_mechanical_fusion_anvil", "cataclysm:mechanical_fusion_anvil", false),
    IRONS_SPELLBOOKS_INSCRIPTION_TABLE("irons_spellbooks_inscription_table", "irons_spellbooks:inscription_table", false),
    IRONS_SPELLBOOKS_SCROLL_FORGE("irons_spellbooks_scroll_forge", "irons_spellbooks:scroll_forge", true),
    IRONS_SPELLBOOKS_ARCANE_ANVIL("irons_spellbooks_arcane_anvil", "irons_spellbooks:arcane_anvil", false),
    AETHER_ALTAR("aether_altar", "aether:altar", false),
    AETHER_FREEZER("aether_freezer", "aether:freezer", false),
    AETHER_INCUBATOR("aether_incubator", "aether:incubator", false),
    AETHER_SUN_ALTAR("aether_sun_altar", "aether:sun_altar", false);

    /**
     * The string byId matches against, kept separate from the enum constant's name.
     */
    private final String id;
    /**
     * A "namespace:path" block id, parsed on each registry lookup.
     */
    private final String blockId;
    /**
     * Only types marked true have tile state stored through setClientStack and the virtual-tile
     * close and change hooks.
     */
    private final boolean blockEntityBacked;

    WorkstationType(String id, String blockId, boolean blockEntityBacked) {
        this.id = id;
        this.blockId = blockId;
        this.blockEntityBacked = blockEntityBacked;
    }

    public String id() {
        return id;
    }

    /**
     * The block registry is defaulted, so a missing id yields air rather than null.
     */
    public Block defaultBlock() {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.parse(blockId));
    }

    public ItemStack defaultStack() {
        return new ItemStack(defaultBlock().asItem());
    }

    /**
     * False exactly when the block's item is air, which means the stack is empty.
     */
    public boolean isAvailable() {
        return !defaultStack().isEmpty();
    }

    /**
     * Empty stacks never match. A non-block item maps to air through Block.byItem, and its key
     * "minecraft:air" matches no type.
     */
    public boolean matches(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        Block block = Block.byItem(stack.getItem());
        // Chipped and damaged anvils count as the same workstation as an intact one.
        if (this == ANVIL) {
            return block == Blocks.ANVIL || block == Blocks.CHIPPED_ANVIL || block == Blocks.DAMAGED_ANVIL;
        }
        // Compares the full key string, so "irons_spellbooks:scroll_forge" matches only
        // IRONS_SPELLBOOKS_SCROLL_FORGE.
        return blockId.equals(BuiltInRegistries.BLOCK.getKey(block).toString());
    }

    public boolean isBlockEntityBacked() {
        return blockEntityBacked;
    }

    /**
     * Covers both namespaces. For example, APOTHIC_ENCHANTING_LIBRARY is true here but false for
     * isApotheosisCore.
     */
    public boolean isApotheosis() {
        return blockId.startsWith("apotheosis:") || blockId.startsWith("apothic_enchanting:");
    }

    public boolean isApotheosisCore() {
        return blockId.startsWith("apotheosis:");
    }

    public boolean isApothicEnchanting() {
        return blockId.startsWith("apothic_enchanting:");
    }

    public boolean isIronsSpellbooks() {
        return blockId.startsWith("irons_spellbooks:");
    }

    public boolean isAether() {
        return blockId.startsWith("aether:");
    }

    /**
     * Lists three Aether types by name. AETHER_SUN_ALTAR is not among them.
     */
    public boolean isAetherTicking() {
        return this == AETHER_ALTAR || this == AETHER_FREEZER || this == AETHER_INCUBATOR;
    }

    /**
     * Returns the first match in declaration order, or null when nothing matches. Block ids are
     * unique, so at most one type can match.
     */
    public static WorkstationType fromStack(ItemStack stack) {
        for (WorkstationType type : values()) {
            if (type.matches(stack)) {
                return type;
            }
        }
        return null;
    }

    /**
     * An unknown or null id matches no entry and returns null.
     */
    public static WorkstationType byId(String id) {
        for (WorkstationType type : values()) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return null;
    }
}
