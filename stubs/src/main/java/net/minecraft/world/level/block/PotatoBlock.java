// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

public class PotatoBlock extends CropBlock {
    public PotatoBlock(Properties properties) {
        super(properties);
    }
}
