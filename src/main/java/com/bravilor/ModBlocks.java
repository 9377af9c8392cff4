/*
 * Declares the mod's blocks through two deferred registers, one under the farmit namespace and one
 * under the minecraft namespace, and pairs each block with a BlockItem registered in ModItems.
 * Each static field calls registerBlock or registerMinecraftBlock, which registers the block
 * supplier and then its item, and records the pair in BLOCK_ITEMS or VANILLA_BLOCK_ITEMS so other
 * classes can find a block's item from its RegistryObject. The suppliers run later, when
 * registration fires, so register must attach both block registers to the event bus before any of
 * these blocks exist.
 */
package com.bravilor;

import com.bravilor.custom.IrrigationSource;
import com.bravilor.custom.crops.AutomaticBambooCrop;
import com.bravilor.custom.crops.AutomaticBambooSapling;
import com.bravilor.custom.crops.AutomaticCarrot;
import com.bravilor.custom.crops.AutomaticPotato;
import com.bravilor.custom.crops.AutomaticRadish;
import com.bravilor.custom.crops.AutomaticSugarCane;
import com.bravilor.custom.crops.AutomaticWheat;
import com.bravilor.custom.crops.Radish;
import com.bravilor.custom.override.Farmland;
import com.syrador.farmit.items.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "farmit", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModBlocks {

    /**
     * Filled as a side effect of each registerBlock call during class initialisation; it has no
     * initializer, so registerBlockItem creates the map on first use. Keys are the RegistryObject
     * fields of this class, and lookups pass those fields, as AutomaticBambooSapling does with
     * AUTOMATIC_BAMBOO_CROP.
     */
    public static Map<RegistryObject<Block>, RegistryObject<Item>> BLOCK_ITEMS;
    /**
     * Same role as BLOCK_ITEMS for the minecraft-namespace register; _FARMLAND is the only block
     * this class adds to it.
     */
    public static Map<RegistryObject<Block>, RegistryObject<Item>> VANILLA_BLOCK_ITEMS;
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "farmit");
    /**
     * Entries here take minecraft: names, so the farmland entry below is registered under the same
     * name as the game's own farmland block.
     */
    public static final DeferredRegister<Block> VANILLA_BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "minecraft");

    public static final RegistryObject<Block> RADISH = registerBlock("radish_crop",
            () -> new Radish(BlockBehaviour.Properties.m_60926_(Blocks.f_50249_)));

    public static final RegistryObject<Block> AUTOMATIC_WHEAT = registerBlock("automatic_wheat",
            () -> new AutomaticWheat(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> AUTOMATIC_CARROT = registerBlock("automatic_carrot",
            () -> new AutomaticCarrot(BlockBehaviour.Properties.m_60926_(Blocks.f_50249_)));

    public static final RegistryObject<Block> AUTOMATIC_POTATO = registerBlock("automatic_potato",
            () -> new AutomaticPotato(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_)));

    /**
     * The supplier reads RADISH.get(), so it depends on RADISH's block being created before this
     * supplier runs; RADISH is registered earlier in this class.
     */
    public static final RegistryObject<Block> AUTOMATIC_RADISH = registerBlock("automatic_radish",
            () -> new AutomaticRadish(BlockBehaviour.Properties.m_60926_(RADISH.get())));

    public static final RegistryObject<Block> AUTOMATIC_SUGAR_CANE_CROP =
            registerBlock("automatic_sugar_cane_crop",
                    () -> new AutomaticSugarCane(BlockBehaviour.Properties
                            .m_60926_(Blocks.f_50130_)));

    public static final RegistryObject<Block> AUTOMATIC_BAMBOO_SAPLING =
            registerBlock("automatic_bamboo_sapling",
                    () -> new AutomaticBambooSapling(
                            BlockBehaviour.Properties.m_60939_(Material.f_76270_)
                                    .m_60977_().m_60966_().m_60910_().m_60978_(1.0F)
                                    .m_60918_(SoundType.f_56755_)
                                    .m_222979_(BlockBehaviour.OffsetType.XZ)));

    public static final RegistryObject<Block> AUTOMATIC_BAMBOO_CROP =
            registerBlock("automatic_bamboo_crop",
                    () -> new AutomaticBambooCrop(BlockBehaviour.Properties.m_60944_(Material.f_76271_,
                            MaterialColor.f_76405_).m_60977_().m_60966_().m_60978_(1.0F)
                            .m_60918_(SoundType.f_56754_).m_60955_().m_60988_()
                            .m_222979_(BlockBehaviour.OffsetType.XZ)));

    /**
     * IrrigationSource builds its own properties in its no-argument constructor, so a constructor
     * reference serves as the supplier.
     */
    public static final RegistryObject<Block> IRRIGATOR =
            registerBlock("irrigation_source", IrrigationSource::new);

    /**
     * Goes through the minecraft-namespace path, so its item lands in ModItems.VANILLA_ITEMS and
     * its pair in VANILLA_BLOCK_ITEMS.
     */
    public static final RegistryObject<Block> _FARMLAND =
            registerMinecraftBlock("farmland", Farmland::new);

    /**
     * Registers the block under farmit, then a block item under the same name, and returns the
     * block's RegistryObject for the static field.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static RegistryObject<Item> registerBlockItem(String name, RegistryObject<Block> block) {
        // The item supplier calls block.get() only when the item is created, so the block must
        // already exist by then; every item gets default Item.Properties.
        RegistryObject<Item> blockItem = ModItems.ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
        if (BLOCK_ITEMS == null) BLOCK_ITEMS = new HashMap<>();
        BLOCK_ITEMS.put(block, blockItem);
        return blockItem;
    }

    /**
     * Mirrors registerBlock for the minecraft namespace.
     */
    private static RegistryObject<Block> registerMinecraftBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> toReturn = VANILLA_BLOCKS.register(name, block);
        registerMinecraftBlockItem(name, toReturn);
        return toReturn;
    }

    private static RegistryObject<Item> registerMinecraftBlockItem(String name, RegistryObject<Block> block) {
        RegistryObject<Item> blockItem = ModItems.VANILLA_ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
        if (VANILLA_BLOCK_ITEMS == null) VANILLA_BLOCK_ITEMS = new HashMap<>();
        VANILLA_BLOCK_ITEMS.put(block, blockItem);
        return blockItem;
    }

    /**
     * Attaches both block registers to the given bus so their suppliers run at block registration;
     * the item registers in ModItems are not attached here.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        VANILLA_BLOCKS.register(eventBus);
    }
}
