/*
 * Tests the farming tools through Forge's event bus and their item hooks. A held sickle cancels a
 * crop's break event and harvests and replants the crop instead. On the client it does this once
 * per click, and a mouse-button event re-arms it. A scythe harvests ripe crops in a square around
 * the mined block. Knife, trowel and sickle carry their attribute modifiers. The sickle tests
 * first release the button so that they start from a known click state.
 */
package com.syrador.farmit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravilor.ModBlocks;
import com.syrador.farmit.items.ModItems;
import com.syrador.farmit.items.custom.tools.Knife;
import com.syrador.farmit.items.custom.tools.Scythe;
import com.syrador.farmit.items.custom.tools.Sickle;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolsTest {

    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Player player = new Player();
    /**
     * Field initialisers run after the static load, so the registered crop exists here; ripe is
     * its age-7 state.
     */
    private final CropBlock wheat = (CropBlock) ModBlocks.AUTOMATIC_WHEAT.get();
    private final BlockState ripe = wheat.m_52289_(7);

    @BeforeAll
    static void load() {
        FarmItExample.load();
    }

    private boolean breakCrop() {
        // Returns whether a handler cancelled the break; true means the held tool took over the
        // break.
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player));
    }

    private static void releaseLeftButton() {
        // Posts a mouse-button event with both arguments 0, which these tests treat as releasing
        // the left button so that the next break counts as a new click.
        MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton(0, 0));
    }

    private static double modifier(Item item, Attribute attribute) {
        return item.m_7167_(EquipmentSlot.MAINHAND).get(attribute).stream().mapToDouble(AttributeModifier::amount).sum();
    }

    @Test
    void sickleHarvestsAndReplantsACropOncePerClick() {
        // Released first, so the first break here counts as a fresh click.
        releaseLeftButton();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.IRON_SICKLE.get()));
        level.m_46597_(pos, ripe);
        assertTrue(breakCrop());
        assertEquals(List.of(ripe), level.drops);
        assertEquals(wheat.m_49966_(), level.m_8055_(pos));

        // A second break within the same click is still cancelled but harvests nothing; after a
        // release, the next break harvests again.
        level.m_46597_(pos, ripe);
        assertTrue(breakCrop());
        assertEquals(ripe, level.m_8055_(pos));
        releaseLeftButton();
        assertTrue(breakCrop());
        assertEquals(List.of(ripe, ripe), level.drops);

        releaseLeftButton();
        // On a dedicated server the once-per-click limit does not apply: two breaks without a
        // release both harvest, taking the drops from two to four.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        level.m_46597_(pos, ripe);
        breakCrop();
        level.m_46597_(pos, ripe);
        breakCrop();
        boolean sickleStillAttacks = ((Sickle) ModItems.IRON_SICKLE.get()).m_6777_(ripe, level, pos, player);
        // The environment is put back before asserting, so a failing check cannot leave the other
        // tests on the server dist.
        FMLEnvironment.dist = Dist.CLIENT;
        assertTrue(sickleStillAttacks);
        assertEquals(List.of(ripe, ripe, ripe, ripe), level.drops);
    }

    @Test
    void withoutASickleTheBreakGoesThroughAndInCreativeTheSickleDoesNotAttack() {
        releaseLeftButton();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.IRON_KNIFE.get()));
        level.m_46597_(pos, ripe);
        // With a knife the event goes through uncancelled, and the crop is neither harvested nor
        // changed.
        assertFalse(breakCrop());
        assertTrue(level.drops.isEmpty());
        assertEquals(ripe, level.m_8055_(pos));

        Sickle sickle = (Sickle) ModItems.IRON_SICKLE.get();
        assertTrue(sickle.m_6777_(ripe, level, pos, player));
        player.creative = true;
        // m_6777_ turns false for a creative player.
        assertFalse(sickle.m_6777_(ripe, level, pos, player));
        // The sickle's main-hand damage modifiers sum to 4.
        assertEquals(2 + 2, modifier(sickle, Attributes.f_22281_));
    }

    @Test
    void scytheHarvestsTheCropsInTheFiveByFiveSquareAndWearsOnlyOnHardBlocks() {
        Scythe scythe = (Scythe) ModItems.DIAMOND_SCYTHE.get();
        ItemStack stack = new ItemStack(scythe);
        // Ripe crops stand at the centre and at two opposite corners of the 5×5 square, plus one 3
        // blocks east and one a layer up, both outside the square.
        for (BlockPos at : List.of(pos, pos.m_7918_(2, 0, -2), pos.m_7918_(-2, 0, 2), pos.m_7918_(3, 0, 0),
                pos.m_7918_(1, 1, 0)))
            level.m_46597_(at, ripe);
        // Blocks.f_50256_ sits inside the square on the crop layer and must survive the sweep.
        level.m_46597_(pos.m_7918_(1, 0, 0), Blocks.f_50256_.m_49966_());

        // Mining a ripe crop harvests the three crops inside the square and costs the scythe no
        // wear.
        scythe.m_6813_(stack, level, ripe, pos, player);
        assertEquals(3, level.drops.size());
        assertEquals(ripe, level.m_8055_(pos.m_7918_(3, 0, 0)));
        assertEquals(ripe, level.m_8055_(pos.m_7918_(1, 1, 0)));
        assertEquals(Blocks.f_50256_.m_49966_(), level.m_8055_(pos.m_7918_(1, 0, 0)));
        assertEquals(0, stack.damage);

        // Mining Blocks.f_50033_, far from the crops, does wear the scythe, and m_8096_ is true
        // for that block.
        scythe.m_6813_(stack, level, Blocks.f_50033_.m_49966_(), pos.m_7918_(10, 0, 0), player);
        assertNotEquals(0, stack.damage);
        assertTrue(scythe.m_8096_(Blocks.f_50033_.m_49966_()));
    }

    @Test
    void knifeAndTrowelHitWithTheirTiersDamageAndWearOnAHit() {
        Knife knife = (Knife) ModItems.DIAMOND_KNIFE.get();
        // The diamond knife has 1 + 3 = 4 damage and speed -1.6; the diamond trowel's speed is
        // -1.8.
        assertEquals(1 + 3, modifier(knife, Attributes.f_22281_));
        assertEquals(-1.6f, modifier(knife, Attributes.f_22283_), 1e-6);
        assertEquals(-1.8f, modifier(ModItems.DIAMOND_TROWEL.get(), Attributes.f_22283_), 1e-6);

        ItemStack stack = new ItemStack(knife);
        // One hit wears the stack by exactly 1.
        knife.m_7579_(stack, new LivingEntity(), player);
        assertEquals(1, stack.damage);
        assertTrue(stack.canPerformAction(ToolActions.SWORD_DIG));
    }
}
