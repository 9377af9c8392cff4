// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public boolean creative;
    public final List<Component> messages = new ArrayList<>();

    public boolean m_7500_() {
        return creative;
    }

    /**
     * Empty here, as is the next; Minecraft adds to player statistics.
     */
    public void m_36220_(ResourceLocation stat) {
    }

    public void m_36246_(Stat<?> stat) {
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }
}
