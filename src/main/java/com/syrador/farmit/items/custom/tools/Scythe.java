/*
 * A tiered hand tool whose constructor adds the tier's m_6631_ value to the given damage and packs
 * that sum and the speed into two additive modifiers, which m_7167_ returns only for the main
 * hand. m_6813_ charges durability and then sweeps a flat square around the given position,
 * breaking each position whose state isScythable accepts. HARVEST_OFFSET sets both the sweep
 * radius and the durability charged per mined block, so changing it changes both.
 */
package com.syrador.farmit.items.custom.tools;

import com.bravilor.ModBlocks;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class Scythe extends TieredItem implements Vanishable {
    //Constants
    public static final int SCYTHE_DAMAGE = 3;
    public static final float SCYTHE_SPEED = -3.0F;
    public static final int HARVEST_OFFSET = 2;

    /**
     * Constructor damage plus the tier's m_6631_ value, e.g. damage 3 with a tier value of 2.0
     * gives 5.0; it feeds both the attack modifier and getDamage.
     */
    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public Scythe(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, properties);

        this.attackDamage = damage + tier.m_6631_();

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Both modifiers use ADDITION, so their amounts are added to the base attribute; their ids
        // come from the inherited f_41374_ and f_41375_ fields.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public float getDamage() {
        return this.attackDamage;
    }

    //Only Harvest if the Player is not in creative mode.
    public boolean m_6777_(BlockState state, Level level, BlockPos blockPos, Player player) {
        return !player.m_7500_();
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        Material material = state.m_60767_();
        // Gives 1.5 when the material is any of f_76300_, f_76302_ or f_76285_ or the state has
        // tag f_13035_, and 1.0 for everything else; no block gets a higher value here.
        return material != Material.f_76300_ && material != Material.f_76302_ && !state.m_204336_(BlockTags.f_13035_) && material != Material.f_76285_ ? 1.0F : 1.5F;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    public boolean m_6813_(ItemStack itemStack, Level level, BlockState blockState, BlockPos blockPos, LivingEntity livingEntity) {
        //Lose durability unless the block breaks instantly.
        if (blockState.m_60800_(level, blockPos) != 0.0F) {
            // Charges HARVEST_OFFSET points, so the mined block costs 2 however many neighbours
            // the sweep below breaks.
            itemStack.m_41622_(HARVEST_OFFSET, livingEntity, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }
        //Harvest blocks from all sides
        for(BlockPos pos: BlockPos.m_121940_(blockPos.m_7918_(-HARVEST_OFFSET, 0, -HARVEST_OFFSET), blockPos.m_7918_(HARVEST_OFFSET, 0, HARVEST_OFFSET))) {
            // State is read per position inside the loop, so a spot already broken earlier is
            // checked as whatever is there now.
            BlockState state = level.m_8055_(pos);
            //Check if harvesting the block is valid.
            if (isScythable(state))
                level.m_46961_(pos, true);
        }
        return true;
    }

    /**
     * Check if the block on the state parameter is "Scythable" or not
     * @param state The block the scythe is breaking
     * @return if the block is scythable or not
     */
    private boolean isScythable(BlockState state) {
        //Check if harvesting the block is valid.
        return  state.m_60713_(Blocks.f_50092_) ||
                state.m_60713_(Blocks.f_50250_) ||
                state.m_60713_(Blocks.f_50249_) ||
                state.m_60713_(ModBlocks.AUTOMATIC_WHEAT.get()) || //Automatic Wheat
                state.m_60713_(ModBlocks.AUTOMATIC_CARROT.get()) || //Automatic Carrot
                state.m_60713_(ModBlocks.AUTOMATIC_RADISH.get()) || //Automatic Radish
                state.m_60713_(ModBlocks.RADISH.get()) || //Radish
                state.m_204336_(BlockTags.f_13041_) ||
                state.m_204336_(BlockTags.f_198158_);
    }

    public boolean m_8096_(BlockState state) {
        return state.m_60713_(Blocks.f_50033_);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    /**
     * Ignores the stack and accepts exactly the actions in DEFAULT_SWORD_ACTIONS.
     */
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
