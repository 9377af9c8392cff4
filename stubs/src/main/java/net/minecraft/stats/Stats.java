// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final ResourceLocation f_12943_ = new ResourceLocation("minecraft", "fill_cauldron");
    public static final ResourceLocation f_12944_ = new ResourceLocation("minecraft", "use_cauldron");
    public static final StatType<Item> f_12982_ = new StatType<>();
}
