/*
 * A tiered hand tool with the same attack-modifier setup as the scythe, but it affects only the
 * single mined block and gates harvesting on a static flag. The constructor sums the given damage
 * and the tier's m_6631_ value into attackDamage and returns the two resulting additive modifiers
 * from m_7167_ for the main hand only. m_6777_ reads FarmIt.ForgeModEvents.sickleReadyToHarvest,
 * state shared with code outside this class, so its answer can change between calls with no change
 * to the sickle itself.
 */
package com.syrador.farmit.items.custom.tools;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.syrador.farmit.FarmIt;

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

public class Sickle extends TieredItem implements Vanishable {
    //Constants
    public static final int SICKLE_DAMAGE = 2;
    public static final float SICKLE_SPEED = -2.5F;

    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public Sickle(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, properties);

        this.attackDamage = damage + tier.m_6631_();

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public float getDamage() {
        return this.attackDamage;
    }

    //Only Harvest if the sickle is ready and the Player is not in creative mode.
    public boolean m_6777_(BlockState state, Level level, BlockPos blockPos, Player player) {
        return (FarmIt.ForgeModEvents.sickleReadyToHarvest && !player.m_7500_());
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        // Checked first, so Blocks.f_50033_ gets 15.0 before any material test; every other block
        // falls through to the same 1.0 or 1.5 rule as the scythe.
        if (state.m_60713_(Blocks.f_50033_)) {
            return 15.0F;
        } else {
            Material material = state.m_60767_();
            return material != Material.f_76300_ && material != Material.f_76302_ && !state.m_204336_(BlockTags.f_13035_) && material != Material.f_76285_ ? 1.0F : 1.5F;
        }
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // One point of durability per hit, with the main-hand callback run by m_41622_.
        stack.m_41622_(1, attacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    public boolean m_6813_(ItemStack itemStack, Level level, BlockState blockState, BlockPos blockPos, LivingEntity livingEntity) {
        //Lose durability unless the block breaks instantly.
        if (blockState.m_60800_(level, blockPos) != 0.0F) {
            // A fixed 2 points per mined block; unlike the scythe there is no sweep, so only the
            // mined block itself is affected.
            itemStack.m_41622_(2, livingEntity, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }
        return true;
    }

    public boolean m_8096_(BlockState state) {
        // This and the 15.0 branch above both single out f_50033_, so changing the targeted block
        // means editing both.
        return state.m_60713_(Blocks.f_50033_);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Ignores the stack and accepts exactly the actions in DEFAULT_SWORD_ACTIONS.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
