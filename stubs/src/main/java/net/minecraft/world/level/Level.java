// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level implements LevelAccessor {
    public boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource(0);
    public int light = 15;
    public final List<BlockState> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.m_7918_(direction.x, direction.y, direction.z);
            BlockState neighbor = m_8055_(neighborPos);
            BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), state, this, neighborPos, pos);
            if (!updated.equals(neighbor))
                m_7731_(neighborPos, updated, flags);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /**
     * Records the state in drops instead of spawning items, with no break effects, unlike
     * Minecraft's world.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_())
            return false;
        if (drop)
            drops.add(state);
        return m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Returns the one light field everywhere and ignores darkening; Minecraft reads the real light
     * at that position.
     */
    public int m_45524_(BlockPos pos, int darkening) {
        return light;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    public boolean isAreaLoaded(BlockPos pos, int range) {
        return true;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
    }
}
