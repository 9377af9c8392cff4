// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block;

public class CarrotBlock extends CropBlock {
    public CarrotBlock(Properties properties) {
        super(properties);
    }
}
