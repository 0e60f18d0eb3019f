/*
 * Loads the settings from a JSON file named after the mod id into the shared config instance, or
 * writes the defaults there when the file is missing.
 */
package page.codeberg.evamods.evascrolltweaks.config;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import page.codeberg.evamods.evascrolltweaks.ScrollTweaksClient;

public class JsonConfigHelper {
    private static final Path CONFIG_FILE = Path.of("config", ScrollTweaksClient.MOD_ID + ".json");

    public static void init() {
        // Defaults are set first, so any failure below, including the null that requireNonNull
        // rejects, leaves them in place.
        ScrollTweaksConfig.instance = new ScrollTweaksConfig();
        try {
            if (Files.exists(CONFIG_FILE)) {
                // An empty file reads as null.
                ScrollTweaksConfig.instance = Objects.requireNonNull(new Gson().fromJson(Files.readString(CONFIG_FILE), ScrollTweaksConfig.class));
            } else {
                // The config directory must exist first, because writeString does not create
                // parent directories.
                Files.createDirectories(CONFIG_FILE.getParent());
                Files.writeString(CONFIG_FILE, new Gson().toJson(ScrollTweaksConfig.instance));
            }
        } catch (Exception e) {
            ScrollTweaksClient.LOGGER.error("Could not read {}, keeping the defaults", CONFIG_FILE, e);
        }
    }
}
