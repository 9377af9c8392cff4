/*
 * Declares every item the mod adds as deferred registry entries: four droppings, four tool
 * families in six tiers each, the radish, and seed items that place crop blocks. Each entry's
 * supplier runs only when Forge fires item registration, so the item objects are built then, not
 * at class load. register must be called with the mod event bus during mod setup, before that
 * event, for any entry to exist. The creative tabs read these fields afterwards.
 */
package com.syrador.farmit.items;

import com.bravilor.ModBlocks;
import com.syrador.farmit.items.custom.tools.Knife;
import com.syrador.farmit.items.custom.tools.Scythe;
import com.syrador.farmit.items.custom.tools.Sickle;
import com.syrador.farmit.items.custom.tools.Trowel;

import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems
{
    /**
     * Entries here get ids in the farmit namespace; for example, "radish" becomes farmit:radish.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "farmit");
    /**
     * Registers under the minecraft namespace rather than farmit, so its ids are minecraft:<name>.
     */
    public static final DeferredRegister<Item> VANILLA_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "minecraft");

    /**
     * Each dropping is a plain BoneMealItem, so using it on a block behaves as vanilla bone meal
     * does. The four differ only in registry name.
     */
    public static final RegistryObject<Item> COW_DROPPINGS = ITEMS.register("cow_droppings",
            () -> new BoneMealItem(new Item.Properties()));
    public static final RegistryObject<Item> SHEEP_DROPPINGS = ITEMS.register("sheep_droppings",
            () -> new BoneMealItem(new Item.Properties()));
    public static final RegistryObject<Item> PIG_DROPPINGS = ITEMS.register("pig_droppings",
            () -> new BoneMealItem(new Item.Properties()));
    public static final RegistryObject<Item> CHICKEN_DROPPINGS = ITEMS.register("chicken_droppings",
            () -> new BoneMealItem(new Item.Properties()));

    /**
     * Every knife passes the same 1 and -1.6f to Knife, so only the tier differs between them.
     * Change all six lines together to keep the family consistent.
     */
    public static final RegistryObject<Item> WOODEN_KNIFE = ITEMS.register("wooden_knife",
            () -> new Knife(Tiers.WOOD, 1, -1.6f,
                    new Item.Properties()));
    public static final RegistryObject<Item> STONE_KNIFE = ITEMS.register("stone_knife",
            () -> new Knife(Tiers.STONE, 1, -1.6f,
                    new Item.Properties()));
    public static final RegistryObject<Item> IRON_KNIFE = ITEMS.register("iron_knife",
            () -> new Knife(Tiers.IRON, 1, -1.6f,
                    new Item.Properties()));
    public static final RegistryObject<Item> GOLD_KNIFE = ITEMS.register("gold_knife",
            () -> new Knife(Tiers.GOLD, 1, -1.6f,
                    new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_KNIFE = ITEMS.register("diamond_knife",
            () -> new Knife(Tiers.DIAMOND, 1, -1.6f,
                    new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_KNIFE = ITEMS.register("netherite_knife",
            () -> new Knife(Tiers.NETHERITE, 1, -1.6f,
                    new Item.Properties()));

    /**
     * Sickles and scythes take their two numeric arguments from constants on their own classes.
     * One edit there changes every tier at once, unlike the literals used for knives and trowels.
     */
    public static final RegistryObject<Item> WOODEN_SICKLE = ITEMS.register("wooden_sickle",
            () -> new Sickle(Tiers.WOOD, Sickle.SICKLE_DAMAGE, Sickle.SICKLE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> STONE_SICKLE = ITEMS.register("stone_sickle",
            () -> new Sickle(Tiers.STONE, Sickle.SICKLE_DAMAGE, Sickle.SICKLE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> IRON_SICKLE = ITEMS.register("iron_sickle",
            () -> new Sickle(Tiers.IRON, Sickle.SICKLE_DAMAGE, Sickle.SICKLE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> GOLD_SICKLE = ITEMS.register("gold_sickle",
            () -> new Sickle(Tiers.GOLD, Sickle.SICKLE_DAMAGE, Sickle.SICKLE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_SICKLE = ITEMS.register("diamond_sickle",
            () -> new Sickle(Tiers.DIAMOND, Sickle.SICKLE_DAMAGE, Sickle.SICKLE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_SICKLE = ITEMS.register("netherite_sickle",
            () -> new Sickle(Tiers.NETHERITE, Sickle.SICKLE_DAMAGE, Sickle.SICKLE_SPEED,
                    new Item.Properties()));

    public static final RegistryObject<Item> WOODEN_SCYTHE = ITEMS.register("wooden_scythe",
            () -> new Scythe(Tiers.WOOD, Scythe.SCYTHE_DAMAGE, Scythe.SCYTHE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> STONE_SCYTHE = ITEMS.register("stone_scythe",
            () -> new Scythe(Tiers.STONE, Scythe.SCYTHE_DAMAGE, Scythe.SCYTHE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> IRON_SCYTHE = ITEMS.register("iron_scythe",
            () -> new Scythe(Tiers.IRON, Scythe.SCYTHE_DAMAGE, Scythe.SCYTHE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> GOLD_SCYTHE = ITEMS.register("gold_scythe",
            () -> new Scythe(Tiers.GOLD, Scythe.SCYTHE_DAMAGE, Scythe.SCYTHE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_SCYTHE = ITEMS.register("diamond_scythe",
            () -> new Scythe(Tiers.DIAMOND, Scythe.SCYTHE_DAMAGE, Scythe.SCYTHE_SPEED,
                    new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_SCYTHE = ITEMS.register("netherite_scythe",
            () -> new Scythe(Tiers.NETHERITE, Scythe.SCYTHE_DAMAGE, Scythe.SCYTHE_SPEED,
                    new Item.Properties()));

    /**
     * Trowels repeat 1 and -1.8f across all six tiers: the same first value as knives, but a
     * different second.
     */
    public static final RegistryObject<Item> WOODEN_TROWEL = ITEMS.register("wooden_trowel",
            () -> new Trowel(Tiers.WOOD, 1, -1.8f,
                    new Item.Properties()));
    public static final RegistryObject<Item> STONE_TROWEL = ITEMS.register("stone_trowel",
            () -> new Trowel(Tiers.STONE, 1, -1.8f,
                    new Item.Properties()));
    public static final RegistryObject<Item> IRON_TROWEL = ITEMS.register("iron_trowel",
            () -> new Trowel(Tiers.IRON, 1, -1.8f,
                    new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TROWEL = ITEMS.register("gold_trowel",
            () -> new Trowel(Tiers.GOLD, 1, -1.8f,
                    new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_TROWEL = ITEMS.register("diamond_trowel",
            () -> new Trowel(Tiers.DIAMOND, 1, -1.8f,
                    new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_TROWEL = ITEMS.register("netherite_trowel",
            () -> new Trowel(Tiers.NETHERITE, 1, -1.8f,
                    new Item.Properties()));

    /**
     * A plain item whose properties carry ModFoods.RADISH. It is a separate entry from the seeds
     * that plant the crop.
     */
    public static final RegistryObject<Item> RADISH = ITEMS.register("radish",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.RADISH)));
    /**
     * ItemNameBlockItem places the given block but keeps the item's own name.
     * ModBlocks.RADISH.get() sits inside the supplier so it is read only at item registration,
     * when Forge has already registered blocks. Calling it at class load would fail because the
     * block entry is still empty.
     */
    public static final RegistryObject<Item> RADISH_SEEDS = ITEMS.register("radish_seeds",
            () -> new ItemNameBlockItem(ModBlocks.RADISH.get(),
                    new Item.Properties()));

    /**
     * Each automatic seed item is tied to its own block in ModBlocks, the same way as radish
     * seeds. The sugar cane item has no "seeds" in its name but is built the same way, for
     * AUTOMATIC_SUGAR_CANE_CROP.
     */
    public static final RegistryObject<Item> AUTOMATIC_WHEAT_SEEDS = ITEMS.register("automatic_wheat_seeds",
            () -> new ItemNameBlockItem(ModBlocks.AUTOMATIC_WHEAT.get(), new Item.Properties()));
    public static final RegistryObject<Item> AUTOMATIC_CARROT_SEEDS = ITEMS.register("automatic_carrot_seeds",
            () -> new ItemNameBlockItem(ModBlocks.AUTOMATIC_CARROT.get(), new Item.Properties()));
    public static final RegistryObject<Item> AUTOMATIC_POTATO_SEEDS = ITEMS.register("automatic_potato_seeds",
            () -> new ItemNameBlockItem(ModBlocks.AUTOMATIC_POTATO.get(), new Item.Properties()));
    public static final RegistryObject<Item> AUTOMATIC_RADISH_SEEDS = ITEMS.register("automatic_radish_seeds",
            () -> new ItemNameBlockItem(ModBlocks.AUTOMATIC_RADISH.get(), new Item.Properties()));
    public static final RegistryObject<Item> AUTOMATIC_SUGAR_CANE = ITEMS.register("automatic_sugar_cane",
            () -> new ItemNameBlockItem(ModBlocks.AUTOMATIC_SUGAR_CANE_CROP.get(), new Item.Properties()));

    /**
     * Must be called once during mod construction with the mod event bus, before registry events
     * fire. Otherwise none of these entries is created and every RegistryObject above stays empty.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
        // The minecraft-namespace register is attached too, so entries added to it are created in
        // the same event.
        VANILLA_ITEMS.register(eventBus);
    }
}
