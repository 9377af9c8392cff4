/*
 * Registers three creative-mode tabs for the mod's farming items when Forge posts the tab
 * registration event. The handler fills one list of registry entries per tab, then hands each
 * list, a tab name and an icon entry to registerTab, which builds the tab. Item lookups sit inside
 * callbacks, so entries are resolved only when the game asks a tab for its icon or contents, and
 * they must be registered by then.
 */
package com.syrador.farmit.items;

import com.bravilor.ModBlocks;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "farmit", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabs {

    @SubscribeEvent
    public static void onCreativeTabRegistry(CreativeModeTabEvent.Register event)
    {
        {
            // Each braced block scopes one list. Entries appear in the tab in the order they are
            // added, since the ArrayList is iterated in insertion order.
            Collection<RegistryObject<Item>> tabObjectsList = new ArrayList<>();

            tabObjectsList.add(ModItems.COW_DROPPINGS);
            tabObjectsList.add(ModItems.SHEEP_DROPPINGS);
            tabObjectsList.add(ModItems.PIG_DROPPINGS);
            tabObjectsList.add(ModItems.CHICKEN_DROPPINGS);
            // The irrigator's item is read from ModBlocks.BLOCK_ITEMS by its block entry and
            // serves both as a listed item and as this tab's icon.
            tabObjectsList.add(ModBlocks.BLOCK_ITEMS.get(ModBlocks.IRRIGATOR));

            registerTab(event, "farmobjectstab", ModBlocks.BLOCK_ITEMS.get(ModBlocks.IRRIGATOR), tabObjectsList);
        }

        {
            Collection<RegistryObject<Item>> tabCropsList = new ArrayList<>();

            tabCropsList.add(ModItems.RADISH_SEEDS);

            tabCropsList.add(ModItems.AUTOMATIC_WHEAT_SEEDS);
            tabCropsList.add(ModItems.AUTOMATIC_CARROT_SEEDS);
            tabCropsList.add(ModItems.AUTOMATIC_POTATO_SEEDS);
            tabCropsList.add(ModItems.AUTOMATIC_RADISH_SEEDS);
            tabCropsList.add(ModItems.AUTOMATIC_SUGAR_CANE);
            // The bamboo crop has no field in ModItems, so its item is looked up in
            // ModBlocks.BLOCK_ITEMS, like the irrigator.
            tabCropsList.add(ModBlocks.BLOCK_ITEMS.get(ModBlocks.AUTOMATIC_BAMBOO_CROP));
            tabCropsList.add(ModItems.RADISH);

            registerTab(event, "farmcropstab", ModItems.AUTOMATIC_WHEAT_SEEDS, tabCropsList);
        }

        {
            Collection<RegistryObject<Item>> tabToolsList = new ArrayList<>();

            tabToolsList.add(ModItems.WOODEN_KNIFE);
            tabToolsList.add(ModItems.STONE_KNIFE);
            tabToolsList.add(ModItems.IRON_KNIFE);
            tabToolsList.add(ModItems.GOLD_KNIFE);
            tabToolsList.add(ModItems.DIAMOND_KNIFE);
            tabToolsList.add(ModItems.NETHERITE_KNIFE);

            tabToolsList.add(ModItems.WOODEN_SICKLE);
            tabToolsList.add(ModItems.STONE_SICKLE);
            tabToolsList.add(ModItems.IRON_SICKLE);
            tabToolsList.add(ModItems.GOLD_SICKLE);
            tabToolsList.add(ModItems.DIAMOND_SICKLE);
            tabToolsList.add(ModItems.NETHERITE_SICKLE);

            tabToolsList.add(ModItems.WOODEN_SCYTHE);
            tabToolsList.add(ModItems.STONE_SCYTHE);
            tabToolsList.add(ModItems.IRON_SCYTHE);
            tabToolsList.add(ModItems.GOLD_SCYTHE);
            tabToolsList.add(ModItems.DIAMOND_SCYTHE);
            tabToolsList.add(ModItems.NETHERITE_SCYTHE);

            tabToolsList.add(ModItems.WOODEN_TROWEL);
            tabToolsList.add(ModItems.STONE_TROWEL);
            tabToolsList.add(ModItems.IRON_TROWEL);
            tabToolsList.add(ModItems.GOLD_TROWEL);
            tabToolsList.add(ModItems.DIAMOND_TROWEL);
            tabToolsList.add(ModItems.NETHERITE_TROWEL);

            registerTab(event, "farmtoolstab", ModItems.NETHERITE_KNIFE, tabToolsList);
        }
    }

    /**
     * Builds one tab in the farmit namespace from the given name. The first builder call gets the
     * key item_group.farmit.<name>, the second a supplier making a fresh stack of the icon item,
     * and the third a callback adding one stack per entry of items. An empty collection gives a
     * tab with no contents.
     */
    private static void registerTab(CreativeModeTabEvent.Register event, String name, RegistryObject<Item> icon, Collection<RegistryObject<Item>> items)
    {
        event.registerCreativeModeTab(new ResourceLocation("farmit", "." + name), builder -> builder
                .m_257941_(Component.m_237115_("item_group.farmit." + name))
                .m_257737_(() -> new ItemStack(icon.get()))
                .m_257501_((enabledFlags, populator) ->
                {
                    for (RegistryObject<Item> item : items)
                    {
                        populator.m_246342_(new ItemStack(item.get()));
                    }
                })
        );
    }
}
