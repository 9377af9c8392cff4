// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.food;

/**
 * Unlike Minecraft's, this holds no meat, fast-eating or effect flags.
 */
public record FoodProperties(int nutrition, float saturation) {
    public static class Builder {
        private int nutrition;
        private float saturation;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturation);
        }
    }
}
