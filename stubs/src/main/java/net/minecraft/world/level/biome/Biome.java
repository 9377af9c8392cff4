// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.biome;

public class Biome {
    public enum Precipitation {
        RAIN
    }
}
