// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties);
        properties.durability = tier.m_6609_();
    }
}
