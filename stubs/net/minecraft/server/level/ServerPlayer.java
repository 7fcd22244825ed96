// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.phys.Vec3;

public record ServerPlayer(Vec3 position, Map<Holder<MobEffect>, MobEffectInstance> effects) {
    public ServerPlayer(Vec3 position) { this(position, new HashMap<>()); }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }

    /**
     * Replaces outright; Minecraft keeps stronger or longer existing effects.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
}
