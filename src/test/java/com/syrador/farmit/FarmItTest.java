/*
 * Checks what a single load leaves behind. That covers the exact registry contents under the
 * farmit namespace plus the replaced minecraft:farmland, and the three creative tabs with their
 * titles, icons and item order. It also covers the cutout render layer given to each crop block
 * and the level prefixes that ChatLogger puts on chat messages.
 */
package com.syrador.farmit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bravilor.ModBlocks;
import com.bravilor.custom.override.Farmland;
import com.syrador.farmit.util.ChatLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FarmItTest {

    @BeforeAll
    static void load() {
        FarmItExample.load();
    }

    @Test
    void loadingRegistersEveryBlockAndItemUnderItsId() {
        // Nine blocks, each of which is also expected as a BlockItem under the same id.
        List<String> blocks = List.of("radish_crop", "automatic_wheat", "automatic_carrot", "automatic_potato",
                "automatic_radish", "automatic_sugar_cane_crop", "automatic_bamboo_sapling", "automatic_bamboo_crop",
                "irrigation_source");
        List<String> items = new ArrayList<>(List.of("cow_droppings", "sheep_droppings", "pig_droppings",
                "chicken_droppings", "radish", "radish_seeds", "automatic_wheat_seeds", "automatic_carrot_seeds",
                "automatic_potato_seeds", "automatic_radish_seeds", "automatic_sugar_cane"));
        // Four tools in six tiers add 24 items, bringing the list to 11 + 24 = 35.
        for (String tool : List.of("knife", "sickle", "scythe", "trowel"))
            for (String tier : List.of("wooden", "stone", "iron", "gold", "diamond", "netherite"))
                items.add(tier + "_" + tool);

        for (String name : blocks) {
            assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("farmit", name)), name);
            assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("farmit", name)));
        }
        for (String name : items)
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("farmit", name)), name);
        // minecraft:farmland resolves to the mod's Farmland block, with a block item under the
        // same id.
        ResourceLocation farmland = new ResourceLocation("minecraft", "farmland");
        assertInstanceOf(Farmland.class, ForgeRegistries.BLOCKS.getValue(farmland));
        assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(farmland));
        // The counts are exact, so any extra registration fails: 9 + 1 = 10 blocks and 35 + 9 + 1
        // = 45 items.
        assertEquals(blocks.size() + 1, ForgeRegistries.BLOCKS.getKeys().size());
        assertEquals(items.size() + blocks.size() + 1, ForgeRegistries.ITEMS.getKeys().size());
    }

    @Test
    void creativeTabsHaveTheirTitlesIconsAndItems() {
        Map<ResourceLocation, CreativeModeTab> tabs = FarmItExample.load().tabs;
        // Each tab path begins with a dot that substring(1) strips, and the keys must come out in
        // this order.
        assertEquals(List.of("farmobjectstab", "farmcropstab", "farmtoolstab"),
                tabs.keySet().stream().map(key -> key.path().substring(1)).toList());
        // Each title is item_group.farmit followed by the dotted path, for example
        // item_group.farmit.farmobjectstab.
        tabs.forEach((key, tab) -> assertEquals("item_group.farmit" + key.path(), tab.getDisplayName().text()));

        CreativeModeTab objects = tabs.get(new ResourceLocation("farmit", ".farmobjectstab"));
        assertEquals("farmit:irrigation_source", FarmItExample.id(objects.getIconItem()).toString());
        assertEquals(List.of("cow_droppings", "sheep_droppings", "pig_droppings", "chicken_droppings",
                "irrigation_source"), names(objects));
        CreativeModeTab crops = tabs.get(new ResourceLocation("farmit", ".farmcropstab"));
        assertEquals("farmit:automatic_wheat_seeds", FarmItExample.id(crops.getIconItem()).toString());
        // Crop tab order: the plain radish seeds, the automatic seeds, the sugar cane item, the
        // bamboo stalk's block item, and the radish food last.
        assertEquals(List.of("radish_seeds", "automatic_wheat_seeds", "automatic_carrot_seeds",
                "automatic_potato_seeds", "automatic_radish_seeds", "automatic_sugar_cane", "automatic_bamboo_crop",
                "radish"), names(crops));
        CreativeModeTab tools = tabs.get(new ResourceLocation("farmit", ".farmtoolstab"));
        assertEquals("farmit:netherite_knife", FarmItExample.id(tools.getIconItem()).toString());
        // All 24 tools sit in this one tab, and the wooden ones must appear in the order knife,
        // sickle, scythe, trowel.
        assertEquals(24, names(tools).size());
        assertEquals(List.of("wooden_knife", "wooden_sickle", "wooden_scythe", "wooden_trowel"),
                names(tools).stream().filter(name -> name.startsWith("wooden")).toList());
    }

    private static List<String> names(CreativeModeTab tab) {
        // Keeps the path only, so farmit:wooden_knife becomes wooden_knife.
        return tab.getDisplayItems().stream().map(stack -> FarmItExample.id(stack).path()).toList();
    }

    @Test
    void clientSetupRendersTheCropBlocksCutout() {
        // Eight crop and sapling blocks must each map to the one shared instance returned by
        // m_110463_.
        for (var crop : List.of(ModBlocks.RADISH, ModBlocks.AUTOMATIC_WHEAT, ModBlocks.AUTOMATIC_CARROT,
                ModBlocks.AUTOMATIC_POTATO, ModBlocks.AUTOMATIC_RADISH, ModBlocks.AUTOMATIC_SUGAR_CANE_CROP,
                ModBlocks.AUTOMATIC_BAMBOO_CROP, ModBlocks.AUTOMATIC_BAMBOO_SAPLING))
            assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.TYPE_BY_BLOCK.get(crop.get()));
    }

    @Test
    void chatLoggerSendsEachLevelPrefixedToThePlayer() {
        Player player = new Player();
        // Sets the player on the Minecraft singleton's f_91074_ field; the messages are then
        // expected to arrive at that player.
        Minecraft.m_91087_().f_91074_ = player;
        for (ChatLogger.LogLevel level : ChatLogger.LogLevel.values())
            ChatLogger.logMessage(level, "seeds planted");
        // One message arrives per LogLevel in enum order, each as [FARMIT - LEVEL]: followed by
        // the text.
        assertEquals(List.of("[FARMIT - INFO]: seeds planted", "[FARMIT - WARNING]: seeds planted",
                        "[FARMIT - ERROR]: seeds planted", "[FARMIT - FATAL]: seeds planted"),
                player.messages.stream().map(Component::text).toList());
    }
}
