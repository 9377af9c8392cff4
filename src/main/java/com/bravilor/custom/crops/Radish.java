/*
 * A crop block that drops ModItems.RADISH_SEEDS as its seed item and caps growth through m_7419_.
 * AGE is both registered in m_7926_ and returned by m_7959_, so the states it builds and the
 * property that is read agree.
 */
package com.bravilor.custom.crops;

import com.syrador.farmit.items.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Radish extends CropBlock {

	public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

	public Radish(Properties properties) {
		super(properties);
	}


	@Override
	protected ItemLike m_6404_() {
		return ModItems.RADISH_SEEDS.get();
	}

	@Override
	public IntegerProperty m_7959_() {
		return AGE;
	}

	@Override
	public int m_7419_() {
		// Ages passed to m_52289_ are clamped to this value, so it must stay within the values AGE
		// allows.
		return 3;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
		blockStateBuilder.m_61104_(AGE);
	}

}
