// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record ServerLevel(List<ServerPlayer> players, Map<BlockPos, BlockState> blocks) {
    public BlockState getBlockState(BlockPos pos) {
        // Unlisted positions read as air; nothing is generated.
        return blocks.getOrDefault(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("air")).defaultBlockState());
    }
}
