// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.material;

/**
 * Unlike Minecraft's, these materials carry no properties.
 */
public class Material {
    public static final Material f_76270_ = new Material();
    public static final Material f_76271_ = new Material();
    public static final Material f_76300_ = new Material();
    public static final Material f_76302_ = new Material();
    public static final Material f_76285_ = new Material();
}
