/*
 * Drives the irrigation source block through its use hook with a held item and through rain, then
 * checks farmland moisture near sources. Each test gets a fresh level and player, and the source
 * helper builds the states the test compares against.
 */
package com.syrador.farmit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bravilor.ModBlocks;
import com.bravilor.custom.IrrigationSource;
import com.syrador.farmit.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IrrigationTest {

    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Player player = new Player();

    @BeforeAll
    static void load() {
        FarmItExample.load();
    }

    /**
     * Takes the irrigator's default state and sets LEVEL to fill and FILLED to filled; for
     * example, source(3, true) is a full source.
     */
    private static BlockState source(int fill, boolean filled) {
        return ModBlocks.IRRIGATOR.get().m_49966_().m_61124_(IrrigationSource.LEVEL, fill)
                .m_61124_(IrrigationSource.FILLED, filled);
    }

    private InteractionResult use(Item held) {
        // Replaces the main-hand item on every call and uses the state currently at pos, so
        // consecutive uses see each other's effects.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        return ModBlocks.IRRIGATOR.get().m_6227_(level.m_8055_(pos), level, pos, player,
                InteractionHand.MAIN_HAND, new BlockHitResult());
    }

    @Test
    void waterBucketFillsTheSourceAndAnEmptyBucketTakesTheWaterBack() {
        Block irrigator = ModBlocks.IRRIGATOR.get();
        level.m_46597_(pos, irrigator.m_49966_());

        // Using f_42447_ on an empty source fills it to source(3, true) and swaps the held item
        // for f_42446_; using f_42446_ then restores the default state and gives f_42447_ back.
        assertEquals(InteractionResult.CONSUME, use(Items.f_42447_));
        assertEquals(source(3, true), level.m_8055_(pos));
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());

        assertEquals(InteractionResult.CONSUME, use(Items.f_42446_));
        assertEquals(irrigator.m_49966_(), level.m_8055_(pos));
        assertSame(Items.f_42447_, player.m_21205_().m_41720_());
    }

    @Test
    void bucketOnAPartSourceOtherItemsAndRainChangeNothing() {
        BlockState part = source(2, true);
        level.m_46597_(pos, part);

        // At LEVEL 2 the source cannot be emptied: f_42446_ returns PASS and stays in hand, other
        // items also pass, and rain leaves the state as it was.
        assertEquals(InteractionResult.PASS, use(Items.f_42446_));
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());
        assertEquals(InteractionResult.PASS, use(ModItems.RADISH.get()));
        ((IrrigationSource) ModBlocks.IRRIGATOR.get()).m_141997_(part, level, pos, Biome.Precipitation.RAIN);
        assertEquals(part, level.m_8055_(pos));
    }

    @Test
    void farmlandTurnsMoistOnlyWithAFilledSourceInReach() {
        Block farmland = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", "farmland"));
        BlockState dry = farmland.m_49966_();
        level.m_46597_(pos, dry);
        // A filled source 5 blocks east and an unfilled one at 4 east, 1 up, 4 north leave the
        // farmland dry. Filling the second source gives moisture 7, so that offset is in reach
        // while 5 east is not.
        level.m_46597_(pos.m_7918_(5, 0, 0), source(3, true));
        level.m_46597_(pos.m_7918_(4, 1, -4), source(1, false));
        // Passes the dry state in directly rather than reading it back from the level.
        farmland.m_213898_(dry, level, pos, level.f_46441_);
        assertEquals(dry, level.m_8055_(pos));

        level.m_46597_(pos.m_7918_(4, 1, -4), source(3, true));
        farmland.m_213898_(dry, level, pos, level.f_46441_);
        assertEquals(7, level.m_8055_(pos).m_61143_(FarmBlock.f_53243_));
    }
}
