// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block.state.properties;

public enum BambooLeaves {
    NONE, SMALL
}
