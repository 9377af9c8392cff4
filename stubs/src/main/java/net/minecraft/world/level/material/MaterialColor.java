// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor f_76405_ = new MaterialColor();
}
