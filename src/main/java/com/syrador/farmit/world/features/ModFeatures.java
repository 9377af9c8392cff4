/*
 * Holds the feature deferred register under the "farmit" namespace; register must be called with
 * the mod event bus so entries added to FEATURES get registered.
 */
package com.syrador.farmit.world.features;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "farmit");

    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
