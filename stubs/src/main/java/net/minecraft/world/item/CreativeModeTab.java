// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private BiConsumer<Set<?>, Output> displayItems;

    public Component getDisplayName() {
        return title;
    }

    /**
     * Minecraft caches the icon stack, while this calls the supplier each time.
     */
    public ItemStack getIconItem() {
        return icon.get();
    }

    /**
     * This rebuilds the list on each call, whereas Minecraft returns contents built beforehand.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(Set.of(), items::add);
        return items;
    }

    public interface Output {
        void m_246342_(ItemStack stack);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) {
            tab.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder m_257501_(BiConsumer<Set<?>, Output> displayItems) {
            tab.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() {
            return tab;
        }
    }
}
