/*
 * Builds a lookup from block to the potion effects it grants by resolving the loaded config's
 * string IDs against the game registries. refresh needs loaded config and complete registries, and
 * the tick handler then reads BLOCK_TO_EFFECTS on every scan. Entries whose block or effect ID is
 * not registered are skipped without error.
 */
package blue.amquora.blockgiveeffects.cache;

import blue.amquora.blockgiveeffects.config.ConfigLoader;
import blue.amquora.blockgiveeffects.config.EffectEntry;
import blue.amquora.blockgiveeffects.config.ModConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.Block;

public class EffectCache {
    // 存储：方块 -> 效果列表
    public static final Map<Block, List<CachedEffect>> BLOCK_TO_EFFECTS = new HashMap<>();

    public static class CachedEffect {
        public final Holder<MobEffect> effect;
        public final int duration;
        public final int amplifier;

        public CachedEffect(Holder<MobEffect> effect, int duration, int amplifier) {
            this.effect = effect;
            this.duration = duration;
            this.amplifier = amplifier;
        }
    }

    /**
     * 核心方法：将注册表中的字符串 ID 解析为游戏内的 Holder<MobEffect>
     */
    public static void refresh() {
        // Clearing first lets refresh run again without duplicating effects.
        BLOCK_TO_EFFECTS.clear();
        ModConfig config = ConfigLoader.INSTANCE;

        // A malformed ID string makes ResourceLocation.parse throw, which stops the whole refresh.
        for (EffectEntry entry : config.entries) {
            // 1. 获取方块实例
            if (BuiltInRegistries.BLOCK.getHolder(ResourceLocation.parse(entry.targetBlock)).isEmpty()) continue;
            // The holder check just above guards this lookup, so an unknown block ID never falls
            // back to the registry's default block.
            Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(entry.targetBlock));
            
            // 2. 获取药水效果 Holder
            BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(entry.effectId))
                .ifPresent(effectHolder -> {
                    // Entries for the same block collect in one list in config order; for example,
                    // two cake entries give cake two effects.
                    BLOCK_TO_EFFECTS.computeIfAbsent(block, k -> new ArrayList<>())
                        .add(new CachedEffect(effectHolder, entry.duration, entry.amplifier));
                });
        }
    }
}
