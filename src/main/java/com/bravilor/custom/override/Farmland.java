/*
 * Each m_213898_ call asks isNearIrrigationSource for a filled IRRIGATOR; on a hit f_53243_ is set
 * to 7, otherwise FarmBlock's own tick runs, so with no source the block acts like its parent.
 */
package com.bravilor.custom.override;

import com.bravilor.ModBlocks;
import com.bravilor.custom.IrrigationSource;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;

// Replaces minecraft:farmland: a filled irrigation source keeps it moist, as water does.
public class Farmland extends FarmBlock {

    private static final int IRRIGATION_REACH = 4;

    public Farmland() {
        super(Properties.m_60926_(Blocks.f_50093_));
    }

    @Override
    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos,
            RandomSource randomSource
    ) {
        // The inherited tick is skipped whenever a source is found, so nothing it does, such as
        // drying, happens then.
        if (isNearIrrigationSource(serverLevel, blockPos))
            serverLevel.m_7731_(blockPos, blockState.m_61124_(f_53243_, 7), 2);
        else
            super.m_213898_(blockState, serverLevel, blockPos, randomSource);
    }

    private static boolean isNearIrrigationSource(LevelReader levelReader, BlockPos blockPos) {
        // Both corners are inclusive, giving 9 × 2 × 9 = 162 positions on the farmland's own layer
        // and the one above, none below.
        for (BlockPos pos : BlockPos.m_121940_(
                blockPos.m_7918_(-IRRIGATION_REACH, 0, -IRRIGATION_REACH),
                blockPos.m_7918_(IRRIGATION_REACH, 1, IRRIGATION_REACH))) {
            BlockState state = levelReader.m_8055_(pos);
            // The first IRRIGATOR whose IrrigationSource.FILLED is true ends the scan.
            if (state.m_60713_(ModBlocks.IRRIGATOR.get()) && state.m_61143_(IrrigationSource.FILLED))
                return true;
        }
        return false;
    }
}
