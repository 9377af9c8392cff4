// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60939_(new Material()));
    public static final Block f_50033_ = new Block(Properties.m_60939_(new Material()).m_60978_(4.0F));
    /**
     * Unlike Minecraft's crops, these set no collision, random ticks or instant breaking.
     */
    public static final Block f_50092_ = new CropBlock(Properties.m_60939_(Material.f_76300_));
    public static final Block f_50130_ = new SugarCaneBlock(Properties.m_60939_(Material.f_76300_));
    public static final Block f_50249_ = new CarrotBlock(Properties.m_60939_(Material.f_76300_));
    public static final Block f_50250_ = new PotatoBlock(Properties.m_60939_(Material.f_76300_));
    public static final Block f_50256_ = new Block(Properties.m_60939_(new Material()).m_60978_(2.0F));
    public static final Block f_50093_ = new FarmBlock(Properties.m_60939_(new Material()).m_60978_(0.6F));
}
