// Stand-in for Forge 45, not Forge's code.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeHooks {
    /**
     * Unlike Forge, this posts no event and returns def unchanged.
     */
    public static boolean onCropsGrowPre(LevelAccessor level, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    public static void onCropsGrowPost(LevelAccessor level, BlockPos pos, BlockState state) {
    }
}
