// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmBlock extends Block {
    public static final IntegerProperty f_53243_ = new IntegerProperty("moisture", 0, 7);

    public FarmBlock(Properties properties) {
        super(properties);
    }

    /**
     * Only dries here; Minecraft remoistens near water or rain and may turn it to dirt.
     */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int moisture = state.m_61143_(f_53243_);
        if (moisture > 0)
            level.m_7731_(pos, state.m_61124_(f_53243_, moisture - 1), 2);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_53243_);
    }
}
