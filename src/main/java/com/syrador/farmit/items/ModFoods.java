/*
 * Holds the food properties passed to the radish item's properties.
 */
package com.syrador.farmit.items;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties RADISH = new FoodProperties.Builder().m_38760_(1)
            .m_38758_(0.6f).m_38767_();
}
