/*
 * Reads the mod's JSON settings from config/blockgiveeffects.json into the shared static INSTANCE.
 * When the file is missing, it builds a default config holding one default entry and writes it
 * there, pretty-printed.
 */
package blue.amquora.blockgiveeffects.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigLoader {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static ModConfig INSTANCE;

    public static void load() {
        Path path = Path.of("config", "blockgiveeffects.json");
        try {
            if (Files.exists(path)) {
                INSTANCE = GSON.fromJson(Files.readString(path), ModConfig.class);
            } else {
                INSTANCE = new ModConfig();
                INSTANCE.entries.add(new EffectEntry());
                Files.createDirectories(path.getParent());
                Files.writeString(path, GSON.toJson(INSTANCE));
            }
        } catch (IOException e) {
            // Read and write failures surface as an unchecked exception, so callers need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }
}
