// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final IntegerProperty f_61407_ = new IntegerProperty("age", 0, 3);
    public static final IntegerProperty f_61409_ = new IntegerProperty("age", 0, 7);
    public static final IntegerProperty f_61418_ = new IntegerProperty("level", 1, 3);
}
