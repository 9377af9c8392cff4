/*
 * A LayeredCauldronBlock subclass whose right-click behaviour comes from the
 * IrrigationSourceInteraction.WATER map. The constructor hands the parent toParentType(WATER) and
 * keeps WATER itself for its own lookup, and each use picks the handler for the held item and
 * delegates to it. Its state adds FILLED and LEVEL, defaulting to false and 1.
 */
package com.bravilor.custom;

import com.syrador.farmit.interactions.IrrigationSourceInteraction;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class IrrigationSource extends LayeredCauldronBlock {

    public static final BooleanProperty FILLED = BooleanProperty.m_61465_("filled");
    public static final IntegerProperty LEVEL = BlockStateProperties.f_61418_;

    private final Map<Item, IrrigationSourceInteraction> interactions;

    public IrrigationSource() {
        super(
                Properties.m_60926_(Blocks.f_50256_),
                LayeredCauldronBlock.f_153515_,
                IrrigationSourceInteraction.toParentType(IrrigationSourceInteraction.WATER)
        );

        // Kept in its own type so m_6227_ gets IrrigationSourceInteraction handlers back directly.
        this.interactions = IrrigationSourceInteraction.WATER;

        // Both properties must be declared in m_7926_, or setting them on the default state here
        // would throw.
        this.m_49959_(this.m_49966_()
                .m_61124_(FILLED, false)
                .m_61124_(LEVEL, 1));
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos,
            Player player, InteractionHand interactionHand,
            BlockHitResult blockHitResult
    ) {
        // The handler is chosen by the Item of the stack in the hand used, so count and other
        // stack data do not change which handler runs; the stack itself is passed on for the
        // handler to act on.
        ItemStack itemstack = player.m_21120_(interactionHand);
        IrrigationSourceInteraction interaction = this.interactions.get(itemstack.m_41720_());
        return interaction.m_175710_(blockState, level, blockPos, player, interactionHand, itemstack);
    }

    /**
     * Empty body, so the parent's handling of this precipitation callback never runs for this
     * block.
     */
    @Override
    public void m_141997_(BlockState blockState, Level level, BlockPos blockPos,
            Biome.Precipitation precipitation
    ) {
    }

    /**
     * Declares both properties itself without calling super, so LEVEL is added here alongside
     * FILLED.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FILLED);
        builder.m_61104_(LEVEL);
    }
}
