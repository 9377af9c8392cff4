// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class LayeredCauldronBlock extends Block {
    public static final Predicate<Biome.Precipitation> f_153515_ = precipitation -> precipitation == Biome.Precipitation.RAIN;
    private final Predicate<Biome.Precipitation> fillPredicate;

    public LayeredCauldronBlock(Properties properties, Predicate<Biome.Precipitation> fillPredicate, Map<Item, CauldronInteraction> interactions) {
        super(properties);
        this.fillPredicate = fillPredicate;
    }

    /**
     * Fills on every matching call here; Minecraft adds a level only on a random chance.
     */
    public void m_141997_(BlockState state, Level level, BlockPos pos, Biome.Precipitation precipitation) {
        int fill = state.m_61143_(BlockStateProperties.f_61418_);
        if (fillPredicate.test(precipitation) && fill < 3)
            level.m_46597_(pos, state.m_61124_(BlockStateProperties.f_61418_, fill + 1));
    }
}
