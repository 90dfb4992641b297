/*
 * Lists the workstations that can be opened portably. Each has a short id for lookups, a block
 * registry id, an optional built-in block and a flag for keeping the source stack. Types without a
 * built-in block resolve their block from the registry each time it is asked for. When that
 * resolves to Blocks.f_50016_, defaultStack gives an empty stack. fromStack and matches map an
 * item to a type, and byId maps a stored id back.
 */
package com.melrotro.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public enum WorkstationType {
    FURNACE("furnace", "minecraft:furnace", Blocks.f_50094_, false),
    CRAFTING_TABLE("crafting_table", "minecraft:crafting_table", Blocks.f_50091_, false),
    ANVIL("anvil", "minecraft:anvil", Blocks.f_50322_, true),
    ENCHANTING_TABLE("enchanting_table", "minecraft:enchanting_table", Blocks.f_50201_, false),
    STONECUTTER("stonecutter", "minecraft:stonecutter", Blocks.f_50679_, false),
    BLAST_FURNACE("blast_furnace", "minecraft:blast_furnace", Blocks.f_50620_, false),
    SMOKER("smoker", "minecraft:smoker", Blocks.f_50619_, false),
    BREWING_STAND("brewing_stand", "minecraft:brewing_stand", Blocks.f_50255_, false),
    ENDER_CHEST("ender_chest", "minecraft:ender_chest", Blocks.f_50265_, false),
    LOOM("loom", "minecraft:loom", Blocks.f_50617_, false),
    GRINDSTONE("grindstone", "minecraft:grindstone", Blocks.f_50623_, false),
    SMITHING_TABLE("smithing_table", "minecraft:smithing_table", Blocks.f_50625_, false),
    CARTOGRAPHY_TABLE("cartography_table", "minecraft:cartography_table", Blocks.f_50621_, false),
    APOTHEOSIS_SIMPLE_REFORGING_TABLE("apotheosis:simple_reforging_table", "apotheosis:simple_reforging_table", null, true),
    APOTHEOSIS_REFORGING_TABLE("apotheosis:reforging_table", "apotheosis:reforging_table", null, true),
    APOTHEOSIS_SALVAGING_TABLE("apotheosis:salvaging_table", "apotheosis:salvaging_table", null, true),
    APOTHEOSIS_GEM_CUTTING_TABLE("apotheosis:gem_cutting_table", "apotheosis:gem_cutting_table", null, true),
    APOTHEOSIS_AUGMENTING_TABLE("apotheosis:augmenting_table", "apotheosis:augmenting_table", null, true),
    APOTHEOSIS_LIBRARY("apotheosis:library", "apotheosis:library", null, true),
    APOTHEOSIS_ENDER_LIBRARY("apotheosis:ender_library", "apotheosis:ender_library", null, true),
    /**
     * Its registry id lacks the "apotheosis:" prefix, so isApotheosis is false, and its short id
     * differs from the registry id.
     */
    CATACLYSM_MECHANICAL_FUSION_ANVIL("cataclysm_mechanical_fusion_anvil", "cataclysm:mechanical_fusion_anvil", null, false);

    private final String id;
    private final String registryId;
    private final Block defaultBlock;
    /**
     * True only for ANVIL and the seven Apotheosis types.
     */
    private final boolean preserveSourceStack;

    WorkstationType(String id, String registryId, Block defaultBlock, boolean preserveSourceStack) {
        this.id = id;
        this.registryId = registryId;
        this.defaultBlock = defaultBlock;
        this.preserveSourceStack = preserveSourceStack;
    }

    public String id() {
        return this.id;
    }

    /**
     * For a type like APOTHEOSIS_LIBRARY with no built-in block, "apotheosis:library" is parsed
     * and looked up in the block registry. A null parse result gives Blocks.f_50016_.
     */
    public Block defaultBlock() {
        if (this.defaultBlock != null) {
            return this.defaultBlock;
        }
        ResourceLocation loc = ResourceLocation.m_135820_(this.registryId);
        return loc == null ? Blocks.f_50016_ : BuiltInRegistries.f_256975_.m_7745_(loc);
    }

    public ItemStack defaultStack() {
        Block block = defaultBlock();
        return block == Blocks.f_50016_ ? ItemStack.f_41583_ : new ItemStack(block.m_5456_());
    }

    public String registryId() {
        return this.registryId;
    }

    public boolean preserveSourceStack() {
        return this.preserveSourceStack;
    }

    /**
     * Decided by prefix alone. For example, "apotheosis:salvaging_table" is true and
     * "cataclysm:mechanical_fusion_anvil" is false.
     */
    public boolean isApotheosis() {
        return this.registryId.startsWith("apotheosis:");
    }

    /**
     * A non-empty stack matches when its block's registry id equals registryId. ANVIL skips that
     * comparison and instead accepts any of its three listed blocks, so a stack of f_50323_ still
     * counts as an anvil.
     */
    public boolean matches(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        Block block = Block.m_49814_(stack.m_41720_());
        ResourceLocation loc = BuiltInRegistries.f_256975_.m_7981_(block);
        if (loc != null && this.registryId.equals(loc.toString()) || this == ANVIL) {
            if (this == ANVIL) {
                return block == Blocks.f_50322_ || block == Blocks.f_50323_ || block == Blocks.f_50324_;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first match in declaration order, or null for an empty or unknown stack.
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
     * Compares the short id, not registryId. An unknown or null id gives null.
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
