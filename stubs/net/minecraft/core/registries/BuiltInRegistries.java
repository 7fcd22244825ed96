// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(Block::new, "air", "cake", "stone", "gold_block");
    /**
     * Only three effects; an unknown ID given to get throws NullPointerException here, where
     * Minecraft's registry returns null.
     */
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(MobEffect::new, "regeneration", "speed", "night_vision");

    public static class Registry<T> {
        private final Map<ResourceLocation, Holder<T>> holders = new HashMap<>();

        Registry(Supplier<T> factory, String... paths) {
            for (String path : paths) holders.put(ResourceLocation.parse(path), new Holder<>(factory.get()));
        }

        // An unknown block ID gives air.
        public T get(ResourceLocation id) { return holders.getOrDefault(id, holders.get(ResourceLocation.parse("air"))).value(); }

        public Optional<Holder<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(holders.get(id)); }
    }
}
