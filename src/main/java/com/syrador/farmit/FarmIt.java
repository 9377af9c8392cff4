/*
 * Mod entry point that registers the item, block and feature registries on the mod bus and fills
 * the irrigation interaction maps at construction time. The nested Forge-bus subscriber lets a
 * sickle harvest and replant crops instead of breaking them. It limits this to one harvest per
 * click through a static flag, which mouse events set back to true. The client-only subscriber
 * gives the mod's crop blocks a render layer.
 */
package com.syrador.farmit;

import com.bravilor.ModBlocks;
import com.syrador.farmit.interactions.IrrigationSourceInteraction;
import com.syrador.farmit.items.ModItems;
import com.syrador.farmit.world.features.ModFeatures;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(FarmIt.MODID)
public class FarmIt {
    public static final String MODID = "farmit";

    public FarmIt() {
        // All three registries and the bus listener must be attached in this constructor, before
        // the mod bus fires its registration events.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        ModBlocks.register(bus);
        ModFeatures.register(bus);

        bus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(this);

        // This fills the shared EMPTY and WATER maps once, so interactions exist before any block
        // looks them up.
        IrrigationSourceInteraction.bootStrap();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }


    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeModEvents {

        /**
         * A static flag shared across every break event in this JVM. The break handler clears it,
         * and a button-0 event with action 0 sets it again.
         */
        public static boolean sickleReadyToHarvest = true;

        @SubscribeEvent
        public static void onMouseEvent(InputEvent.MouseButton event) {
            // Only button 0 with action 0 changes the flag. Any other button or action leaves it
            // as it is.
            if (event.getButton() == 0 ) {
                if (event.getAction() == 1) {
                }
                if (event.getAction() == 0) {
                    sickleReadyToHarvest = true;
                }
            }
        }

        @SubscribeEvent
        public static void onBlockBreak(BlockEvent.BreakEvent event) {

            // A sickle harvests the crop once per click and replants it instead of breaking it.
            // A dedicated server sees no clicks, so there the sickle stays ready.
            if (isCrop(event.getState()) && hasSickleEquipped(event.getPlayer())) {
                // Cancelling keeps the normal break from happening. If the flag is cleared, the
                // sickle swing does nothing until the flag is set again.
                event.setCanceled(true);
                if (sickleReadyToHarvest) {
                    sickleReadyToHarvest = FMLEnvironment.dist.isDedicatedServer();
                    // The block is destroyed with drops, then the same block's default state is
                    // written back with flag 0, so the crop restarts from its first stage.
                    event.getLevel().m_46961_(event.getPos(), true);
                    event.getLevel().m_7731_(event.getPos(), event.getState().m_60734_().m_49966_(), 0);
                }
            }
        }

        private static boolean hasSickleEquipped(Player player) {
            // Compares the stack from m_21205_ with each of the six sickle items. Any other item,
            // an empty hand included, returns false.
            if (player.m_21205_().m_150930_(ModItems.WOODEN_SICKLE.get()) ||
                    player.m_21205_().m_150930_(ModItems.STONE_SICKLE.get()) ||
                    player.m_21205_().m_150930_(ModItems.IRON_SICKLE.get()) ||
                    player.m_21205_().m_150930_(ModItems.GOLD_SICKLE.get()) ||
                    player.m_21205_().m_150930_(ModItems.DIAMOND_SICKLE.get()) ||
                    player.m_21205_().m_150930_(ModItems.NETHERITE_SICKLE.get())) {
                return true;
            } else {
                return false;
            }
        }

        private static boolean isCrop(BlockState state) {
            // Only these seven blocks count: three vanilla ones and four mod ones. Any other block
            // breaks as normal, even with a sickle held.
            if (state.m_60713_(Blocks.f_50092_) ||
                    state.m_60713_(Blocks.f_50250_) ||
                    state.m_60713_(Blocks.f_50249_) ||
                    state.m_60713_(ModBlocks.AUTOMATIC_WHEAT.get()) ||
                    state.m_60713_(ModBlocks.AUTOMATIC_CARROT.get()) ||
                    state.m_60713_(ModBlocks.AUTOMATIC_RADISH.get()) ||
                    state.m_60713_(ModBlocks.RADISH.get())) {

                return true;
            }
            return false;
        }
    }


    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // All eight blocks share the same m_110463_ layer. This subscriber runs only on the
            // client distribution, so a dedicated server never calls it.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RADISH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AUTOMATIC_WHEAT.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AUTOMATIC_CARROT.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AUTOMATIC_POTATO.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AUTOMATIC_RADISH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AUTOMATIC_SUGAR_CANE_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AUTOMATIC_BAMBOO_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AUTOMATIC_BAMBOO_SAPLING.get(), RenderType.m_110463_());
        }
    }
}
