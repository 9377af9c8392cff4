/*
 * A melee tool on a tier: the constructor builds one fixed attribute map holding damage +
 * tier.m_6631_() under Attributes.f_22281_ and speed under f_22283_, both as ADDITION modifiers,
 * and m_7167_ hands that map out for the main hand only. Each hit charges the stack one point of
 * wear, and the tool reports the default sword actions as its own.
 */
package com.syrador.farmit.items.custom.tools;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Vanishable;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class Knife extends TieredItem implements Vanishable {
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public Knife(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, properties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The map is built once per item, so every stack of it shares these modifiers; ToolsTest
        // expects 4, written 1 + 3, for the diamond knife.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", damage + tier.m_6631_(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Costs 1 point of wear per hit, taking the stack's damage from 0 to 1 in ToolsTest; the
        // callback passes MAINHAND to the wielder's m_21166_.
        stack.m_41622_(1, attacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Any other slot falls back to TieredItem's modifiers, so none of these apply there.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // The stack is ignored, so every stack answers the same; SWORD_DIG is among these actions,
        // as ToolsTest checks.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
