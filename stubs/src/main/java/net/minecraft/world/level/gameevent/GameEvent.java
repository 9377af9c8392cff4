// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157769_ = new GameEvent();
    public static final GameEvent f_157816_ = new GameEvent();
}
