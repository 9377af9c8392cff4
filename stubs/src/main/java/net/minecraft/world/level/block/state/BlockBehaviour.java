// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    /**
     * Ignores the player here; Minecraft scales by the player's dig speed, divides by 100 rather
     * than 30 when the block needs a better tool, and gives 0 when hardness is -1.
     */
    public float m_5880_(BlockState state, Player player, BlockGetter getter, BlockPos pos) {
        float hardness = state.m_60800_(getter, pos);
        return hardness == 0 ? 1.0F : 1.0F / hardness / 30.0F;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public enum OffsetType {
        XZ
    }

    public static class Properties {
        Material material;
        float hardness;

        /**
         * Copies only material and hardness here; Minecraft's copy carries most other settings
         * too, such as sound and random ticking.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            return m_60939_(block.properties.material).m_60978_(block.properties.hardness);
        }

        public static Properties m_60939_(Material material) {
            Properties properties = new Properties();
            properties.material = material;
            return properties;
        }

        public static Properties m_60944_(Material material, MaterialColor color) {
            return m_60939_(material);
        }

        public Properties m_60977_() {
            return this;
        }

        public Properties m_60966_() {
            return m_60978_(0.0F);
        }

        public Properties m_60910_() {
            return this;
        }

        public Properties m_60978_(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_222979_(OffsetType offsetType) {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_60988_() {
            return this;
        }
    }
}
