/*
 * Grants effects from nearby blocks. On server start it builds the block-to-effect cache, and
 * every checkInterval ticks it scans a sphere around each player in every dimension. For each
 * block in that sphere it applies that block's cached effects. Config is read from
 * ConfigLoader.INSTANCE on every tick, not copied.
 */
package blue.amquora.blockgiveeffects.events;

import blue.amquora.blockgiveeffects.cache.EffectCache;
import blue.amquora.blockgiveeffects.config.ConfigLoader;
import blue.amquora.blockgiveeffects.config.ModConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class PlayerEffectsHandler {

    // Every registry, modded blocks included, is complete here.
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        EffectCache.refresh();
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        ModConfig config = ConfigLoader.INSTANCE;
        // With the default of 20 this runs once per second at 20 ticks per second; a checkInterval
        // of 0 makes the modulo throw ArithmeticException.
        if (event.getServer().getTickCount() % config.checkInterval != 0) return;

        // 遍历所有维度的所有玩家
        for (ServerLevel world : event.getServer().getAllLevels()) {
            for (ServerPlayer player : world.players()) {
                scanAndApply(player, world, config.globalRange);
            }
        }
    }

    private static void scanAndApply(ServerPlayer player, ServerLevel world, double range) {
        BlockPos center = player.blockPosition();
        // The cube's half-width is the range rounded up; for example, 3.0 gives a 7×7×7 cube of
        // 343 positions.
        int r = (int) Math.ceil(range);

        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-r, -r, -r), center.offset(r, r, r))) {
            // Measures from the block's center to the player's exact position, trimming the cube
            // to a sphere of radius range.
            if (pos.closerToCenterThan(player.position(), range)) {
                Block block = world.getBlockState(pos).getBlock();
                
                // 查找缓存中当前方块对应的效果
                List<EffectCache.CachedEffect> activeEffects = EffectCache.BLOCK_TO_EFFECTS.get(block);
                if (activeEffects != null) {
                    for (EffectCache.CachedEffect cached : activeEffects) {
                        // Runs once per matching block, so several such blocks in range each pass
                        // the same effect through addEffect's merge with any active instance; the
                        // effect is not ambient and shows particles.
                        player.addEffect(new MobEffectInstance(cached.effect, cached.duration, cached.amplifier, false, true));
                    }
                }
            }
        }
    }
}
