// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.resources;

/**
 * No character check here, unlike the game, which rejects invalid ids.
 */
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
