// Minecraft stand-in.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final List<ServerLevel> levels;
    private int tickCount;

    public MinecraftServer(ServerLevel... levels) { this.levels = List.of(levels); }

    public void start() { NeoForge.EVENT_BUS.post(new ServerStartingEvent()); }

    public void tick() {
        tickCount++;
        // Only Post is posted; NeoForge also posts ServerTickEvent.Pre first.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    public int getTickCount() { return tickCount; }

    public List<ServerLevel> getAllLevels() { return levels; }
}
