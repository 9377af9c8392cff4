// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11778_ = new SoundEvent();
    public static final SoundEvent f_11781_ = new SoundEvent();
}
