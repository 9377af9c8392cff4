// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
