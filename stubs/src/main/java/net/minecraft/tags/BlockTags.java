// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

/**
 * Unlike Minecraft's tag keys, these carry no name.
 */
public class BlockTags {
    public static final TagKey<Block> f_13065_ = new TagKey<>();
    public static final TagKey<Block> f_13035_ = new TagKey<>();
    public static final TagKey<Block> f_13041_ = new TagKey<>();
    public static final TagKey<Block> f_198158_ = new TagKey<>();
}
