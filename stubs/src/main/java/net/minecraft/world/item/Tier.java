// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.item;

public interface Tier {
    float m_6631_();

    int m_6609_();
}
