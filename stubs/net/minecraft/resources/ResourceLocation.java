// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public static ResourceLocation parse(String id) {
        // No character check, unlike Minecraft, which throws on invalid IDs.
        return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id);
    }
}
