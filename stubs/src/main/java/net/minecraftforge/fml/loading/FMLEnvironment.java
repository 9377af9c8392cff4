// Stand-in for Forge 45, not Forge's code.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Defaults to CLIENT here; in Forge the loader sets it from the running side.
     */
    public static Dist dist = Dist.CLIENT;
}
