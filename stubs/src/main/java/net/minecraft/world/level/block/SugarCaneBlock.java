// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike Minecraft's, this class defines no growth or survival checks.
 */
public class SugarCaneBlock extends Block {
    public static final IntegerProperty f_57164_ = new IntegerProperty("age", 0, 15);

    public SugarCaneBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_57164_);
    }
}
