/*
 * Loads the mod by hand in the loader's place. It constructs FarmIt, then registers four
 * subscriber classes on the mod bus or on Forge's bus, as each class's annotation says. Next it
 * posts the registry events for blocks, items and features, then common and client setup, and last
 * the creative-tab event. Tests and main all share that single result through the cached tabs
 * field.
 */
package com.syrador.farmit;

import com.bravilor.ModBlocks;
import com.syrador.farmit.items.ModCreativeTabs;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// The start: does Forge's part of loading FarmIt on the stand-in in stubs/, then prints what it registered.
public class FarmItExample {

    /**
     * Set just before the tab event is posted; once it is non-null, later calls skip loading and
     * return it.
     */
    private static CreativeModeTabEvent.Register tabs;

    // The mod's registers are static, so it loads once per run.
    public static synchronized CreativeModeTabEvent.Register load() {
        if (tabs != null)
            return tabs;

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new FarmIt();
        for (Class<?> subscriber : List.of(FarmIt.ForgeModEvents.class, ModBlocks.class,
                ModCreativeTabs.class, FarmIt.ClientModEvents.class)) {
            // A listed class without @Mod.EventBusSubscriber gives null here, and calling .bus()
            // on that null throws a NullPointerException.
            Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }

        // The registries are filled before either setup event runs, so setup handlers can find
        // every block and item.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.FEATURES));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        tabs = new CreativeModeTabEvent.Register();
        modBus.post(tabs);
        return tabs;
    }

    /**
     * The registry key of the stack's item, for example farmit:netherite_knife for the tools tab
     * icon that FarmItTest checks.
     */
    public static ResourceLocation id(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }

    public static void main(String[] args) {
        load();
        System.out.println("Blocks (" + ForgeRegistries.BLOCKS.getKeys().size() + "):");
        ForgeRegistries.BLOCKS.getKeys().forEach(key -> System.out.println("  " + key));
        System.out.println("Items (" + ForgeRegistries.ITEMS.getKeys().size() + "):");
        ForgeRegistries.ITEMS.getKeys().forEach(key -> System.out.println("  " + key));
        tabs.tabs.forEach((key, tab) -> {
            System.out.println("Tab " + key + ": title " + tab.getDisplayName().text() + ", icon " + id(tab.getIconItem()));
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + id(stack)));
        });
    }
}
