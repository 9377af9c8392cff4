/*
 * A sapling-like block that grows an AUTOMATIC_BAMBOO_CROP block directly above itself and then
 * turns into that crop. Random ticks and bone meal both end in growBamboo, which writes the crop
 * above with SMALL leaves; the neighbour-update method then sees the crop above and replaces the
 * sapling with the crop's default state. It stays only while the block below carries tag
 * BlockTags.f_13065_, and is swapped for Blocks.f_50016_ when that check fails on an update.
 */
package com.bravilor.custom.crops;

import com.bravilor.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BambooLeaves;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolActions;

public class AutomaticBambooSapling extends Block implements BonemealableBlock {

    protected static final float SAPLING_AABB_OFFSET = 4.0F;
    /**
     * Box with corners (4, 0, 4) and (12, 12, 12), shifted per position in m_5940_.
     */
    protected static final VoxelShape SAPLING_SHAPE = Block.m_49796_(
            SAPLING_AABB_OFFSET, 0.0D, SAPLING_AABB_OFFSET,
            12.0D,
            12.0D, 12.0D
    );

    public AutomaticBambooSapling(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos,
            CollisionContext collisionContext
    ) {
        // The vector depends on the state and position, and all three components shift the fixed
        // box, so the shape moves with the block's offset.
        Vec3 vec3 = blockState.m_60824_(blockGetter, blockPos);
        return SAPLING_SHAPE.m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }

    @Override
    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos,
            RandomSource randomSource
    ) {
        // The random check is evaluated first, so the two level queries on the position above run
        // only when m_188503_(3) returns 0; growth then also needs m_46859_ true and m_45524_ at
        // least 9 there.
        if (randomSource.m_188503_(3) == 0 && serverLevel.m_46859_(blockPos.m_7494_())
                && serverLevel.m_45524_(blockPos.m_7494_(), 0) >= 9) {
            growBamboo(serverLevel, blockPos);
        }
    }

    @Override
    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        // True only when the block directly below carries tag BlockTags.f_13065_.
        return levelReader.m_8055_(blockPos.m_7495_()).m_204336_(BlockTags.f_13065_);
    }

    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState,
            LevelAccessor level, BlockPos blockPos, BlockPos neighborPos
    ) {
        // A failed support check on any neighbour update replaces the sapling with the default
        // state of Blocks.f_50016_.
        if (!blockState.m_60710_(level, blockPos))
            return Blocks.f_50016_.m_49966_();
        else {
            // Only an update from above where the neighbour is AUTOMATIC_BAMBOO_CROP converts this
            // position to the crop; the parent's result is still returned afterwards.
            if (direction == Direction.UP && neighborState.m_60713_(ModBlocks.AUTOMATIC_BAMBOO_CROP.get()))
                level.m_7731_(blockPos, ModBlocks.AUTOMATIC_BAMBOO_CROP.get().m_49966_(), 2);

            return super.m_7417_(blockState, direction, neighborState, level, blockPos, neighborPos);
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState) {
        // Returns the item paired with AUTOMATIC_BAMBOO_CROP in BLOCK_ITEMS, not an item of the
        // sapling's own.
        return new ItemStack(ModBlocks.BLOCK_ITEMS.get(ModBlocks.AUTOMATIC_BAMBOO_CROP).get());
    }

    @Override
    public boolean m_7370_(LevelReader levelReader, BlockPos blockPos, BlockState blockState,
            boolean flag
    ) {
        // Bone meal applies only while m_60795_ holds for the block above, the spot growBamboo
        // writes to.
        return levelReader.m_8055_(blockPos.m_7494_()).m_60795_();
    }

    @Override
    public boolean m_214167_(Level level, RandomSource randomSource, BlockPos blockPos,
            BlockState blockState
    ) {
        // Always true, so once m_7370_ passes there is no further random gate before m_214148_.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel serverLevel, RandomSource randomSource, BlockPos blockPos,
            BlockState blockState
    ) {
        growBamboo(serverLevel, blockPos);
    }

    @Override
    public float m_5880_(BlockState blockState, Player player, BlockGetter blockGetter,
            BlockPos blockPos
    ) {
        // Any stack from m_21205_ that supports ToolActions.SWORD_DIG gives a fixed 1.0F;
        // otherwise the parent's value is used.
        if (player.m_21205_().canPerformAction(ToolActions.SWORD_DIG))
            return 1.0F;
        else
            return super.m_5880_(blockState, player, blockGetter, blockPos);
    }

    protected void growBamboo(Level level, BlockPos blockPos) {
        // Writes one block up with flag 3, while the neighbour-update conversion uses flag 2.
        level.m_7731_(
                blockPos.m_7494_(),
                ModBlocks.AUTOMATIC_BAMBOO_CROP.get().m_49966_().m_61124_(BambooStalkBlock
                        .f_260716_, BambooLeaves.SMALL),
                3
        );
    }
}
