/*
 * Replaces the inherited m_213898_ of SugarCaneBlock without calling super. Only a top cane with
 * empty space above acts: it counts the column down to its bottom, then raises the age in f_57164_
 * or adds a cane, and a column at MAX_HEIGHT goes to harvest.
 */
package com.bravilor.custom.crops;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class AutomaticSugarCane extends SugarCaneBlock {

    public static final int MAX_HEIGHT = 3;

    public AutomaticSugarCane(Properties properties) {
        super(properties);
    }

    @Override
    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos,
            RandomSource randomSource
    ) {
        if (!serverLevel.m_46859_(blockPos.m_7494_()))
            return;

        BlockPos bottom = blockPos;
        int height = 1;
        while (serverLevel.m_8055_(bottom.m_7495_()).m_60713_(this)) {
            bottom = bottom.m_7495_();
            height++;
        }

        if (height < MAX_HEIGHT) {
            int age = blockState.m_61143_(f_57164_);
            if (ForgeHooks.onCropsGrowPre(serverLevel, blockPos, blockState, true)) {
                // At 15 a cane is added and the age is reset, so each new cane takes 16 ticks that
                // pass the checks: 15 age steps and the growing one.
                if (age == 15) {
                    serverLevel.m_46597_(blockPos.m_7494_(), m_49966_());
                    ForgeHooks.onCropsGrowPost(serverLevel, blockPos.m_7494_(), m_49966_());
                    serverLevel.m_7731_(blockPos, blockState.m_61124_(f_57164_, 0), 4);
                    height++;
                } else {
                    serverLevel.m_7731_(blockPos, blockState.m_61124_(f_57164_, age + 1), 4);
                }
            }
        }

        // Once fully grown, the canes above the bottom one drop their harvest; the bottom grows again.
        if (height >= MAX_HEIGHT)
            harvest(serverLevel, bottom, height);
    }

    private void harvest(ServerLevel serverLevel, BlockPos bottom, int height) {
        // With bottom at y=64 and height 3, this breaks y=66 and y=65 with drops and keeps y=64; a
        // column already at MAX_HEIGHT or more skips growth and is cleared the same way.
        for (int i = height - 1; i > 0; i--)
            serverLevel.m_46961_(bottom.m_7918_(0, i, 0), true);
    }
}
