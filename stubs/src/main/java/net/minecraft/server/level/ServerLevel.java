// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    /**
     * Makes its own server, with itself as overworld.
     */
    public ServerLevel() {
        server = new MinecraftServer(this);
    }

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }
}
