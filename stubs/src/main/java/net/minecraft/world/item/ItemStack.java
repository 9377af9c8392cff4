// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ToolAction;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(new Item(new Item.Properties()));
    private final Item item;
    public int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public boolean canPerformAction(ToolAction toolAction) {
        return item.canPerformAction(this, toolAction);
    }

    /**
     * Skips Minecraft's creative and Unbreaking checks and never shrinks the broken stack.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.properties.durability > 0 && (damage += amount) >= item.properties.durability)
            onBroken.accept(entity);
    }
}
