// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.properties.BambooLeaves;
import net.minecraft.world.level.block.state.properties.Property;

public class BambooStalkBlock {
    /**
     * Minecraft's leaves also include LARGE, which is absent here.
     */
    public static final Property<BambooLeaves> f_260716_ = new Property<>("leaves", List.of(BambooLeaves.values()));
}
