/*
 * Grows a column of this block on an AUTOMATIC_BAMBOO_SAPLING and harvests it by itself. Placement
 * picks sapling or segment from the block below. The one-in-three roll in m_213898_ and bone meal
 * both end in growBamboo, which adds a segment and checks the height against MAX_HEIGHT. top lets
 * bone meal start from the highest segment.
 */
package com.bravilor.custom.crops;

import com.bravilor.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.common.ForgeHooks;

public class AutomaticBambooCrop extends Block implements BonemealableBlock {

    public static final int MAX_HEIGHT = 16;

    public AutomaticBambooCrop(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BambooStalkBlock.f_260716_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        BlockState below = blockPlaceContext.m_43725_().m_8055_(blockPlaceContext.m_8083_().m_7495_());

        if (below.m_60713_(ModBlocks.AUTOMATIC_BAMBOO_SAPLING.get()) || below.m_60713_(this))
            return m_49966_();
        // Over a block in BlockTags.f_13065_ the sapling is placed instead; anywhere else the null
        // return refuses the placement.
        if (below.m_204336_(BlockTags.f_13065_))
            return ModBlocks.AUTOMATIC_BAMBOO_SAPLING.get().m_49966_();
        return null;
    }

    @Override
    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos,
            RandomSource randomSource
    ) {
        // The empty-space check means only a column's top segment can grow here, and the light
        // value read above it must be at least 9.
        if (randomSource.m_188503_(3) == 0 && serverLevel.m_46859_(blockPos.m_7494_())
                && serverLevel.m_45524_(blockPos.m_7494_(), 0) >= 9) {
            growBamboo(serverLevel, blockPos, blockState);
        }
    }

    @Override
    public boolean m_7370_(LevelReader levelReader, BlockPos blockPos, BlockState blockState,
            boolean flag
    ) {
        // Allowed only when the space above the column's top is air, whichever segment the bone
        // meal hits.
        return levelReader.m_8055_(top(levelReader, blockPos).m_7494_()).m_60795_();
    }

    @Override
    public boolean m_214167_(Level level, RandomSource randomSource, BlockPos blockPos,
            BlockState blockState
    ) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel serverLevel, RandomSource randomSource, BlockPos blockPos,
            BlockState blockState
    ) {
        BlockPos top = top(serverLevel, blockPos);
        growBamboo(serverLevel, top, serverLevel.m_8055_(top));
    }

    private BlockPos top(BlockGetter blockGetter, BlockPos blockPos) {
        // Stops below the first block that is not this one, so a gap splits two columns.
        while (blockGetter.m_8055_(blockPos.m_7494_()).m_60713_(this))
            blockPos = blockPos.m_7494_();
        return blockPos;
    }

    // The top grows one segment; at full height every segment above the bottom one drops its harvest.
    private void growBamboo(ServerLevel serverLevel, BlockPos blockPos, BlockState blockState) {
        // A Forge listener may veto growth; the final true lets it go ahead when none decides.
        if (!ForgeHooks.onCropsGrowPre(serverLevel, blockPos, blockState, true))
            return;

        serverLevel.m_7731_(blockPos.m_7494_(), blockState, 3);
        ForgeHooks.onCropsGrowPost(serverLevel, blockPos, blockState);

        // Counts the grower and the new segment as 2, then adds each segment below. Growing from
        // y=64 over segments down to y=50 gives 2 + 14 = 16, with bottom at y=50.
        int height = 2;
        BlockPos bottom = blockPos;
        while (serverLevel.m_8055_(bottom.m_7495_()).m_60713_(this)) {
            bottom = bottom.m_7495_();
            height++;
        }

        // In that example the loop breaks y=65 down to y=51 with drops and keeps y=50, which grows
        // again.
        if (height >= MAX_HEIGHT) {
            for (BlockPos pos = blockPos.m_7494_(); !pos.equals(bottom); pos = pos.m_7495_())
                serverLevel.m_46961_(pos, true);
        }
    }
}
