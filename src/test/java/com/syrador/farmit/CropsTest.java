/*
 * Grows FarmIt's crops in a ServerLevel whose drops list records each harvested block state. It
 * checks planting by block item, growth by droppings used as bone meal and by random ticks, and
 * the automatic crops' harvest-and-replant. JUnit builds a new instance for each test, so each
 * test starts with a fresh level, origin position and droppings stack, while the static load
 * registers the mod once for the class. The tick and place helpers call the block and item hooks
 * directly with that level.
 */
package com.syrador.farmit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravilor.ModBlocks;
import com.bravilor.custom.crops.Radish;
import com.syrador.farmit.items.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BambooLeaves;
import net.minecraft.world.level.material.Material;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CropsTest {

    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final ItemStack droppings = new ItemStack(ModItems.COW_DROPPINGS.get());

    @BeforeAll
    static void load() {
        FarmItExample.load();
    }

    private void tick(Block block, BlockPos at) {
        // Reads the state stored at the position right now, so each tick sees the age that the
        // previous tick left.
        block.m_213898_(level.m_8055_(at), level, at, level.f_46441_);
    }

    private InteractionResult place(BlockItem item, BlockPos at) {
        return item.m_40576_(new BlockPlaceContext(level, at));
    }

    @Test
    void radishSeedsPlantARadishThatBoneMealRipensAndLeavesStanding() {
        Block radish = ModBlocks.RADISH.get();
        assertEquals(InteractionResult.CONSUME, place((BlockItem) ModItems.RADISH_SEEDS.get(), pos));
        assertEquals(radish.m_49966_(), level.m_8055_(pos));

        // Two applications of droppings take the fresh radish to AGE 3.
        BoneMealItem.m_40627_(droppings, level, pos);
        BoneMealItem.m_40627_(droppings, level, pos);
        assertEquals(3, level.m_8055_(pos).m_61143_(Radish.AGE));
        // At AGE 3 a further application reports false and nothing has dropped: this crop stays
        // standing when ripe, unlike the automatic ones below.
        assertFalse(BoneMealItem.m_40627_(droppings, level, pos));
        assertTrue(level.drops.isEmpty());

        assertEquals(1, ModItems.RADISH.get().properties.food.nutrition());
        assertEquals(0.6f, ModItems.RADISH.get().properties.food.saturation());
    }

    @Test
    void automaticCropsGivenDroppingsAreHarvestedRipeAndReplanted() {
        var droppingItems = List.of(ModItems.COW_DROPPINGS, ModItems.SHEEP_DROPPINGS, ModItems.PIG_DROPPINGS,
                ModItems.CHICKEN_DROPPINGS);
        var crops = List.of(ModBlocks.AUTOMATIC_WHEAT, ModBlocks.AUTOMATIC_CARROT, ModBlocks.AUTOMATIC_POTATO,
                ModBlocks.AUTOMATIC_RADISH);
        // Pairs crop i with droppings kind i and spaces them two blocks apart on x (0, 2, 4, 6);
        // drops accumulate across rounds, so round i's harvest is drops.get(i).
        for (int i = 0; i < crops.size(); i++) {
            CropBlock crop = (CropBlock) crops.get(i).get();
            BlockPos at = pos.m_7918_(2 * i, 0, 0);
            // Starts one age below crop.m_7419_(), so a single application ripens it; the ripe
            // state drops and the default state is put back.
            level.m_46597_(at, crop.m_52289_(crop.m_7419_() - 1));
            assertInstanceOf(BoneMealItem.class, droppingItems.get(i).get());
            assertTrue(BoneMealItem.m_40627_(new ItemStack(droppingItems.get(i).get()), level, at));
            assertEquals(crop.m_52289_(crop.m_7419_()), level.drops.get(i));
            assertEquals(crop.m_49966_(), level.m_8055_(at));
        }

        // This second level shares the first level's server, so the first level stays that
        // server's overworld; the harvest must land in this level's drops and leave the first
        // level's matching spot empty.
        ServerLevel nether = new ServerLevel(level.m_7654_());
        CropBlock wheat = (CropBlock) ModBlocks.AUTOMATIC_WHEAT.get();
        BlockPos at = pos.m_7918_(0, 0, 2);
        nether.m_46597_(at, wheat.m_52289_(6));
        assertTrue(BoneMealItem.m_40627_(droppings, nether, at));
        assertEquals(List.of(wheat.m_52289_(7)), nether.drops);
        assertEquals(wheat.m_49966_(), nether.m_8055_(at));
        assertTrue(level.m_46859_(at));
    }

    @Test
    void automaticWheatRipensOnRandomTicksOnlyInTheLight() {
        CropBlock wheat = (CropBlock) ModBlocks.AUTOMATIC_WHEAT.get();
        // At light 0, 200 random ticks leave age 6 untouched and drop nothing.
        level.light = 0;
        level.m_46597_(pos, wheat.m_52289_(6));
        for (int i = 0; i < 200; i++)
            tick(wheat, pos);
        assertEquals(wheat.m_52289_(6), level.m_8055_(pos));
        assertTrue(level.drops.isEmpty());

        level.light = 15;
        // The loop stops at the first drop, so exactly one harvest is expected within 500 ticks at
        // full light.
        for (int i = 0; i < 500 && level.drops.isEmpty(); i++)
            tick(wheat, pos);
        assertEquals(List.of(wheat.m_52289_(7)), level.drops);
        assertEquals(wheat.m_49966_(), level.m_8055_(pos));
    }

    @Test
    void automaticSugarCaneIsCutBackToItsBottomCane() {
        Block cane = ModBlocks.AUTOMATIC_SUGAR_CANE_CROP.get();
        level.m_46597_(pos, cane.m_49966_());
        // Ticks the upper cane once one exists above, otherwise the bottom one, until something
        // drops or 100 ticks pass.
        for (int i = 0; i < 100 && level.drops.isEmpty(); i++)
            tick(cane, level.m_8055_(pos.m_7494_()).m_60713_(cane) ? pos.m_7494_() : pos);

        // Two cane states drop, the bottom cane stays in place, and the spot above it is left
        // empty.
        assertEquals(2, level.drops.size());
        assertTrue(level.drops.stream().allMatch(state -> state.m_60713_(cane)));
        assertTrue(level.m_8055_(pos).m_60713_(cane));
        assertTrue(level.m_46859_(pos.m_7494_()));
    }

    @Test
    void bambooItemPlantsASaplingOnBambooGroundThatGrowsIntoStalk() {
        Block sapling = ModBlocks.AUTOMATIC_BAMBOO_SAPLING.get();
        Block stalk = ModBlocks.AUTOMATIC_BAMBOO_CROP.get();
        BlockItem bamboo = (BlockItem) ModBlocks.BLOCK_ITEMS.get(ModBlocks.AUTOMATIC_BAMBOO_CROP).get();
        // Marks the block under pos as bamboo ground; the spot five blocks east has no such ground
        // under it, so placing there fails.
        level.m_46597_(pos.m_7495_(), bambooGround());

        assertEquals(InteractionResult.FAIL, place(bamboo, pos.m_7918_(5, 0, 0)));
        // Placing the stalk's item on bamboo ground makes a sapling, which is ticked up to 50
        // times until it becomes a stalk with a top above it whose f_260716_ leaves are SMALL.
        place(bamboo, pos);
        assertTrue(level.m_8055_(pos).m_60713_(sapling));
        for (int i = 0; i < 50 && level.m_8055_(pos).m_60713_(sapling); i++)
            tick(sapling, pos);

        assertEquals(stalk.m_49966_(), level.m_8055_(pos));
        BlockState top = stalk.m_49966_().m_61124_(BambooStalkBlock.f_260716_, BambooLeaves.SMALL);
        assertEquals(top, level.m_8055_(pos.m_7494_()));
        // Two blocks up sits on the grown stalk's top, and there the same item places stalk rather
        // than sapling.
        place(bamboo, pos.m_7918_(0, 2, 0));
        assertTrue(level.m_8055_(pos.m_7918_(0, 2, 0)).m_60713_(stalk));
    }

    @Test
    void bambooSaplingNeedsBambooGroundPicksAsBambooAndBreaksAtOnceUnderASickle() {
        Block sapling = ModBlocks.AUTOMATIC_BAMBOO_SAPLING.get();
        BlockState state = sapling.m_49966_();
        level.m_46597_(pos.m_7495_(), bambooGround());
        level.m_46597_(pos, state);
        assertTrue(state.m_60710_(level, pos));
        // Once Blocks.f_50093_ replaces the ground, the sapling's spot ends up empty.
        level.m_46597_(pos.m_7495_(), Blocks.f_50093_.m_49966_());
        assertTrue(level.m_46859_(pos));

        // Picking the sapling gives the stalk's block item, not a sapling item.
        assertSame(ModBlocks.BLOCK_ITEMS.get(ModBlocks.AUTOMATIC_BAMBOO_CROP).get(),
                sapling.m_7397_(level, pos, state).m_41720_());
        Player player = new Player();
        // Bare-handed, m_5880_ stays below 1.0F; with a stone sickle it reaches exactly 1.0F,
        // which the test reads as breaking at once.
        assertTrue(sapling.m_5880_(state, player, level, pos) < 1.0F);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.STONE_SICKLE.get()));
        assertEquals(1.0F, sapling.m_5880_(state, player, level, pos));
    }

    @Test
    void bambooStalkGrownToFullHeightIsCutBackToItsBottom() {
        Block stalk = ModBlocks.AUTOMATIC_BAMBOO_CROP.get();
        level.m_46597_(pos, stalk.m_49966_());
        // Each of the 15 applications succeeds and yields one drop; afterwards the stalk is back
        // to a single default block with nothing above it.
        for (int i = 0; i < 15; i++)
            assertTrue(BoneMealItem.m_40627_(droppings, level, pos));

        assertEquals(15, level.drops.size());
        assertEquals(stalk.m_49966_(), level.m_8055_(pos));
        assertTrue(level.m_46859_(pos.m_7494_()));
    }

    /**
     * A fresh block with a new Material, which counts as bamboo ground only because it is added to
     * BlockTags.f_13065_'s values; each call adds one more block to that tag.
     */
    private static BlockState bambooGround() {
        Block ground = new Block(BlockBehaviour.Properties.m_60939_(new Material()));
        BlockTags.f_13065_.values.add(ground);
        return ground.m_49966_();
    }
}
