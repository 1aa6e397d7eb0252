/*
 * Owns the single active WorldConfig and persists it as pretty-printed JSON at
 * blockspeedmod/config.json under the server path from method_27050. loadConfig replaces the
 * active object with the file's contents or with defaults, and saveConfig writes whatever the
 * active object holds. getConfig hands out that same live object, so changes made through it are
 * what the next save writes. A load discards any unsaved changes.
 */
package com.example.blockspeedmod.config;

import com.example.blockspeedmod.BlockSpeedMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public class WorldConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_DIR = BlockSpeedMod.MOD_ID;
    private static final String CONFIG_FILE = "config.json";
    /**
     * loadConfig replaces this object rather than changing it, so callers should fetch it through
     * getConfig each time instead of keeping an old reference.
     */
    private static WorldConfig activeConfig = new WorldConfig();

    public static WorldConfig getConfig() { return activeConfig; }

    public static void loadConfig(MinecraftServer server) {
        Path configPath = getConfigPath(server);

        if (Files.exists(configPath)) {
            try (Reader reader = Files.newBufferedReader(configPath)) {
                activeConfig = GSON.fromJson(reader, WorldConfig.class);
                // Gson yields null for an empty file. Keys missing from the file keep their
                // initial 1, because Gson builds the object through its no-argument constructor.
                if (activeConfig == null) activeConfig = new WorldConfig();
                BlockSpeedMod.LOGGER.info("BlockSpeedMod: config loaded from {}", configPath);
            } catch (IOException | JsonParseException e) {
                BlockSpeedMod.LOGGER.error("BlockSpeedMod: failed to load config", e);
                activeConfig = new WorldConfig();
            }
        } else {
            activeConfig = new WorldConfig();
            saveConfig(server); // Create default file
            BlockSpeedMod.LOGGER.info("BlockSpeedMod: created default config at {}", configPath);
        }
    }

    public static void saveConfig(MinecraftServer server) {
        Path configPath = getConfigPath(server);
        try {
            // Opening the writer fails if the folder does not exist, so the folder is created
            // first.
            Files.createDirectories(configPath.getParent());
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(activeConfig, writer);
            }
            BlockSpeedMod.LOGGER.info("BlockSpeedMod: config saved to {}", configPath);
        } catch (IOException e) {
            BlockSpeedMod.LOGGER.error("BlockSpeedMod: failed to save config", e);
        }
    }

    private static Path getConfigPath(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188).resolve(CONFIG_DIR).resolve(CONFIG_FILE);
    }
}
