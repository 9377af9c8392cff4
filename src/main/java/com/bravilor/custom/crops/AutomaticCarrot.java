/*
 * A carrot crop that harvests and replants itself once mature. A random tick may raise the age by
 * one, then re-reads the state now in the world and, if m_52307_ holds, calls m_46961_ and places
 * a fresh AUTOMATIC_CARROT default state; bone meal adds m_7125_ to the age, clamps it to 3 and
 * runs the same harvest check on the state it wrote.
 */
package com.bravilor.custom.crops;

import com.bravilor.ModBlocks;
import com.syrador.farmit.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CarrotBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;

public class AutomaticCarrot extends CarrotBlock {

    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    public AutomaticCarrot(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.AUTOMATIC_CARROT_SEEDS.get();
    }

    @Override
    public int m_7419_() {
        // Caps the age at 3, so neither growth path writes a higher value.
        return 3;
    }

    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
        blockStateBuilder.m_61104_(AGE);
    }

    @Override
    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos,
            RandomSource randomSource
    ) {
        // newState is built before the loaded check but written only if growth succeeds.
        int age = m_52305_(blockState);
        BlockState newState = m_52289_(age + 1);

        // Nothing grows or is harvested unless the area within 1 of the position is loaded.
        if (!serverLevel.isAreaLoaded(blockPos, 1))
            return;

        if (serverLevel.m_45524_(blockPos, 0) >= 9 && age < m_7419_()) {
            float growthChance = m_52272_(this, serverLevel, blockPos);
            // Example: with growthChance 5.0 the bound is (int)(25.0F / 5.0F) + 1 = 6, so growth
            // is proposed when m_188503_(6) returns 0; onCropsGrowPre may override that outcome.
            if (ForgeHooks.onCropsGrowPre(
                    serverLevel,
                    blockPos,
                    blockState,
                    randomSource.m_188503_((int)(25.0F / growthChance) + 1) == 0
                    )
            ) {
                // Written with flag 2, then the post hook is given the old state.
                serverLevel.m_7731_(blockPos, newState, 2);
                ForgeHooks.onCropsGrowPost(serverLevel, blockPos, blockState);
            }
        }

        // Harvest only if the crop in the world has actually reached maturity
        harvestAndReplant(serverLevel.m_8055_(blockPos), serverLevel, blockPos);
    }

    @Override
    public void m_214148_(ServerLevel serverLevel, RandomSource randomSource, BlockPos blockPos,
            BlockState blockState
    ) {
        // Bone meal goes through m_52263_, so it shares the clamp and harvest path.
        m_52263_(serverLevel, blockPos, blockState);
    }

    @Override
    public void m_52263_(Level level, BlockPos blockPos, BlockState blockState) {
        // Example: age 2 plus an m_7125_ result of 4 gives 6, clamped to 3, so the crop is written
        // mature and harvested at once.
        int age = m_52305_(blockState) + m_7125_(level);
        int maxAge = m_7419_();

        if (age > maxAge)
            age = maxAge;

        BlockState newState = m_52289_(age);

        level.m_7731_(blockPos, newState, 2);
        // Harvest runs only on a ServerLevel, and checks the state just written rather than
        // re-reading the level.
        if (level instanceof ServerLevel serverLevel)
            harvestAndReplant(newState, serverLevel, blockPos);
    }

    private void harvestAndReplant(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos) {
        // The replant uses AUTOMATIC_CARROT's default state from ModBlocks, not this instance's.
        if (m_52307_(blockState)) {
            serverLevel.m_46961_(blockPos, true);
            serverLevel.m_7731_(blockPos, ModBlocks.AUTOMATIC_CARROT.get().m_49966_(), 2);
        }
    }
}
