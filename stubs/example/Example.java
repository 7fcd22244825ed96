// The example: the host's part.
package example;

import blue.amquora.blockgiveeffects.Blockgiveeffects;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

public class Example {
    public static void main(String[] args) {
        ServerPlayer player = new ServerPlayer(new Vec3(0.5, 64, 0.5));
        MinecraftServer server = start(player);
        for (int i = 0; i < 20; i++) server.tick();
        for (String id : List.of("regeneration", "speed", "night_vision")) System.out.println(id + ": " + effect(player, id));
    }

    // Loads the mod as FML does; the player is beside a cake, on stone and 5 blocks from a gold block.
    public static MinecraftServer start(ServerPlayer player) {
        new Blockgiveeffects(BusBuilder.builder().build(), new ModContainer());
        MinecraftServer server = new MinecraftServer(new ServerLevel(List.of(player), Map.of(new BlockPos(2, 64, 0), block("cake"),
                new BlockPos(0, 63, 0), block("stone"), new BlockPos(0, 64, 5), block("gold_block"))));
        server.start();
        return server;
    }

    public static BlockState block(String id) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id)).defaultBlockState();
    }

    public static String effect(ServerPlayer player, String id) {
        // An unknown effect ID makes Optional.get throw rather than report absent.
        var effect = player.effects().get(BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(id)).get());
        return effect == null ? "absent" : effect.duration() + " ticks, amplifier " + effect.amplifier();
    }
}
