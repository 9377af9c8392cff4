/*
 * Holds bucket interactions for the irrigation source block, keyed by the held item, in two maps:
 * EMPTY and WATER. Lookups for an unlisted item return a handler that gives PASS. After bootStrap,
 * both maps fill the block from f_42447_ through FILL_WATER, and only WATER also lets f_42446_
 * take water back out when LEVEL is 3. Both helpers change the player, stats and world only when
 * f_46443_ is false, but both sides return the same result.
 */
package com.syrador.farmit.interactions;

import com.bravilor.ModBlocks;
import com.bravilor.custom.IrrigationSource;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public interface IrrigationSourceInteraction extends CauldronInteraction {
	Map<Item, IrrigationSourceInteraction> EMPTY = newInteractionMap();
	Map<Item, IrrigationSourceInteraction> WATER = newInteractionMap();
	
	static Map<Item, CauldronInteraction> toParentType(Map<Item, IrrigationSourceInteraction> map) {

		// The copy is a plain HashMap, so it does not carry over the PASS default. A lookup for an
		// unlisted item there gives null.
		Map<Item, CauldronInteraction> newMap = new HashMap<Item, CauldronInteraction>();

		for (Item item : map.keySet()) {
			newMap.put(item, map.get(item));
		}
		return newMap;
	}

	/**
	 * Sets LEVEL to 3 and FILLED to true on the current state, then hands that state to
	 * emptyBucket to be written.
	 */
	IrrigationSourceInteraction FILL_WATER = (state, world, pos, player, hand, heldStack) -> emptyBucket(world, pos, player, hand, heldStack, state
			.m_61124_(IrrigationSource.LEVEL, 3).m_61124_(IrrigationSource.FILLED, true), SoundEvents.f_11778_);

	
	static Object2ObjectOpenHashMap<Item, IrrigationSourceInteraction> newInteractionMap() {
		return Util.m_137469_(new Object2ObjectOpenHashMap<>(), (map) -> {
			// Setting a default return value makes a missing item give a PASS handler instead of
			// null, so callers can invoke the result directly.
			map.defaultReturnValue((state, world, pos, player, hand, heldStack) -> InteractionResult.PASS);
		});
	}
	
	/**
	 * Each lambda in this interface implements this method, taking the clicked state, the world,
	 * the position, the player, the hand and the held stack.
	 */
	InteractionResult m_175710_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, ItemStack heldStack);

	static void bootStrap() {
		addDefaultInteractions(EMPTY);
		// Putting the same key twice only overwrites the entry, so calling bootStrap again leaves
		// the maps unchanged.
		addDefaultInteractions(WATER);
		WATER.put(Items.f_42446_,
				(state, world, pos, player, hand, heldStack) -> fillBucket(state, world, pos, player, hand, heldStack, new ItemStack(Items.f_42447_),
						(blockState) -> blockState.m_61143_(IrrigationSource.LEVEL) == 3, SoundEvents.f_11781_));
	}

	static void addDefaultInteractions(Map<Item, IrrigationSourceInteraction> interactions) {
		interactions.put(Items.f_42447_, FILL_WATER);
	}
	
	static InteractionResult fillBucket(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, ItemStack heldStack, ItemStack stack,
			Predicate<BlockState> statePredicate, SoundEvent soundEvent) {
		// A state that fails the predicate, such as a LEVEL below 3 for WATER's handler, passes
		// without any change on either side.
		if (!statePredicate.test(state)) {
			return InteractionResult.PASS;
		} else {
			if (!world.f_46443_) {

				Item item = heldStack.m_41720_();
				player.m_21008_(hand, ItemUtils.m_41813_(heldStack, player, stack));
				player.m_36220_(Stats.f_12944_);
				player.m_36246_(Stats.f_12982_.m_12902_(item));
				// The block is replaced with IRRIGATOR's default state, not with a lowered level,
				// so a single fill empties the source completely.
				world.m_46597_(pos, ModBlocks.IRRIGATOR.get().m_49966_());
				world.m_5594_(null, pos, soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
				world.m_142346_(null, GameEvent.f_157816_, pos);
			}

			// Both sides return a result from the same m_19078_ call on f_46443_, so client and
			// server agree although only one side changed anything.
			return InteractionResult.m_19078_(world.f_46443_);
		}
	}

	static InteractionResult emptyBucket(Level world, BlockPos pos, Player player, InteractionHand hand, ItemStack heldStack, BlockState state, SoundEvent soundEvent) {
		if (!world.f_46443_) {

			Item item = heldStack.m_41720_();
			// The held stack is exchanged for a new f_42446_ stack through ItemUtils. Stat
			// f_12943_ and game event f_157769_ mirror the ones fillBucket records.
			player.m_21008_(hand, ItemUtils.m_41813_(heldStack, player, new ItemStack(Items.f_42446_)));
			player.m_36220_(Stats.f_12943_);
			player.m_36246_(Stats.f_12982_.m_12902_(item));
			world.m_46597_(pos, state);
			world.m_5594_(null, pos, soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
			world.m_142346_(null, GameEvent.f_157769_, pos);

		}
		return InteractionResult.m_19078_(world.f_46443_);
	}
}
