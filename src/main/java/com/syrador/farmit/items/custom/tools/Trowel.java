package com.syrador.farmit.items.custom.tools;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

// A trowel fights and wears like a knife; only its numbers (set in ModItems) differ.
public class Trowel extends Knife {

    public Trowel(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, damage, speed, properties);
    }
}
