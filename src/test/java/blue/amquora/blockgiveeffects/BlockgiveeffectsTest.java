/*
 * Runs the mod end to end through the stub host. Each test writes a config, or none, and starts a
 * server with the player at the centre of block (0,64,0). It then ticks the server and reads the
 * player's effects or the effect cache.
 */
package blue.amquora.blockgiveeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import blue.amquora.blockgiveeffects.cache.EffectCache;
import example.Example;
import java.nio.file.*;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlockgiveeffectsTest {
    final Path config = Path.of("config", "blockgiveeffects.json");
    final ServerPlayer player = new ServerPlayer(new Vec3(0.5, 64, 0.5));
    MinecraftServer server;

    /**
     * Deleting first matters: a file left by an earlier test would otherwise be loaded instead of
     * the default.
     */
    void start(String json, int ticks) throws Exception {
        Files.createDirectories(config.getParent());
        Files.deleteIfExists(config);
        // Single quotes let the JSON be written inline in Java strings; they become double quotes
        // before saving.
        if (json != null) Files.writeString(config, json.replace('\'', '"'));
        server = Example.start(player);
        for (int i = 0; i < ticks; i++) server.tick();
    }

    @Test
    void loadWithoutConfigWritesAndUsesDefault() throws Exception {
        start(null, 20);
        assertEquals(true, Files.readString(config).contains("\"targetBlock\": \"minecraft:cake\""));
        assertEquals("200 ticks, amplifier 0", Example.effect(player, "regeneration"));
    }

    @Test
    void refreshKeepsOrderSkipsUnknownEffectsAndDoesNotDuplicate() throws Exception {
        // The first and third entries keep the default cake target, and the unknown effect is
        // dropped, so cake maps to amplifiers 1 then 2.
        start("{'entries': [{'amplifier': 1}, {'effectId': 'unknown'}, {'effectId': 'speed', 'amplifier': 2}]}", 0);
        EffectCache.refresh();
        var cake = Example.block("cake").getBlock();
        assertEquals(List.of(1, 2), EffectCache.BLOCK_TO_EFFECTS.get(cake).stream().map(cached -> cached.amplifier).toList());
    }

    // At range 2 the cake is in the scanned cube, but beyond the range.
    @Test
    void tickGrantsEffectsWithinRangeOnEveryIntervalTick() throws Exception {
        // Speed stays absent for three ticks and appears on the fourth, when the tick count
        // reaches checkInterval 4; the stone's centre is 0.5 below the player, inside range 2.
        start("{'globalRange': 2, 'checkInterval': 4, 'entries': [{'targetBlock': 'stone', 'effectId': 'speed'}, {}, {'targetBlock': 'typo'}]}", 3);
        assertEquals("absent", Example.effect(player, "speed"));
        server.tick();
        assertEquals("200 ticks, amplifier 0", Example.effect(player, "speed"));
        // The default cake entry grants nothing because the cake's centre is sqrt(4.25), about
        // 2.06, from the player.
        assertEquals("absent", Example.effect(player, "regeneration"));
    }
}
