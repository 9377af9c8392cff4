// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56754_ = new SoundType();
    public static final SoundType f_56755_ = new SoundType();
}
