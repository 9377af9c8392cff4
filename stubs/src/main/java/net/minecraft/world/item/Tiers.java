// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Unlike Minecraft's tiers, only uses and damage bonus are kept.
     */
    WOOD(59, 0), STONE(131, 1), IRON(250, 2), GOLD(32, 0), DIAMOND(1561, 3), NETHERITE(2031, 4);

    private final int uses;
    private final float damage;

    Tiers(int uses, float damage) {
        this.uses = uses;
        this.damage = damage;
    }

    public float m_6631_() {
        return damage;
    }

    public int m_6609_() {
        return uses;
    }
}
