/*
 * A crop block that grows on random ticks and, as soon as m_52307_ accepts its state, breaks
 * itself with drops and puts back a fresh default AUTOMATIC_WHEAT block. Both growth paths end in
 * harvestAndReplant: the tick method m_213898_, and m_214148_ through m_52263_. AGE is the one
 * property both registered in m_7926_ and returned by m_7959_, so built states and age lookups use
 * the same property.
 */
package com.bravilor.custom.crops;

import com.bravilor.ModBlocks;
import com.syrador.farmit.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;

public class AutomaticWheat extends CropBlock {

	public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

	public AutomaticWheat(Properties properties) {
		super(properties);
	}

	@Override
	protected ItemLike m_6404_() {
		return ModItems.AUTOMATIC_WHEAT_SEEDS.get();
	}

	@Override
	public IntegerProperty m_7959_() {
		return AGE;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
		blockStateBuilder.m_61104_(AGE);
	}

	public void m_213898_(BlockState blockState, ServerLevel level, BlockPos blockPos, RandomSource random) {
		// The next state is built before the loaded check but written only if the growth roll
		// succeeds.
		int age = m_52305_(blockState);
		BlockState newState = m_52289_(age + 1);

		if (!level.isAreaLoaded(blockPos, 1))
			return;
		// Growth needs m_45524_ at the position to be at least 9 and the age below m_7419_, so a
		// crop at its cap never advances here.
		if (level.m_45524_(blockPos, 0) >= 9 && age < m_7419_()) {
			float growthChance = m_52272_(this, level, blockPos);
			// With growthChance 5.0 the bound given to m_188503_ is (int)(25.0/5.0)+1 = 6, and
			// with 2.0 it is 13, so a larger growthChance gives a smaller bound. The Forge
			// pre-hook receives the roll's result and decides whether the state is written.
			if (ForgeHooks.onCropsGrowPre(level, blockPos, blockState, random.m_188503_((int) (25.0F / growthChance) + 1) == 0)) {
				level.m_7731_(blockPos, newState, 2);
				ForgeHooks.onCropsGrowPost(level, blockPos, blockState);
			}
		}
		// The state is read back from the level, not taken from blockState, so a stage just
		// written at the line above is seen. The harvest check runs on every tick that gets past
		// the loaded check, even without growth.
		harvestAndReplant(level.m_8055_(blockPos), level, blockPos);
	}

	@Override
	public void m_214148_(ServerLevel level, RandomSource random, BlockPos blockPos, BlockState blockState) {
		this.m_52263_(level, blockPos, blockState);
	}

	/**
	 * Adds m_7125_ to the current age and clamps the sum to m_7419_. For example, age 5 plus 3
	 * with a cap of 7 gives 7. Only a ServerLevel goes on to the harvest step; on other levels
	 * only the state is set.
	 */
	public void m_52263_(Level level, BlockPos blockPos, BlockState blockState) {
		int age = this.m_52305_(blockState) + this.m_7125_(level);
		int maxAge = this.m_7419_();
		if (age > maxAge) {
			age = maxAge;
		}

		BlockState newState = this.m_52289_(age);
		level.m_7731_(blockPos, newState, 2);
		if (level instanceof ServerLevel serverLevel)
			harvestAndReplant(newState, serverLevel, blockPos);

	}

	// Once fully grown, the crop drops its harvest and is replaced by a fresh one.
	private void harvestAndReplant(BlockState blockState, ServerLevel level, BlockPos blockPos) {
		// The drop comes before the replant. Writing the fresh block first would make m_46961_
		// break the replanted crop instead.
		if (this.m_52307_(blockState)) {
			level.m_46961_(blockPos, true);
			level.m_7731_(blockPos, ModBlocks.AUTOMATIC_WHEAT.get().m_49966_(), 2);
		}
	}
}
