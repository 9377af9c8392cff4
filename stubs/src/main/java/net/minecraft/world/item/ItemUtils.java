// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /**
     * Always returns result and ignores held and player, unlike Minecraft.
     */
    public static ItemStack m_41813_(ItemStack held, Player player, ItemStack result) {
        return result;
    }
}
