/*
 * Holds the client settings as one lazily created shared instance, which Gson reads from and
 * writes to harvesting-vision.json in the Fabric config directory. Callers change the public
 * fields directly and then call save. Because load replaces the instance, an object fetched before
 * a reload is no longer the shared one afterwards.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class HarvestingVisionConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File CONFIG_FILE = new File(
            FabricLoader.getInstance().getConfigDir().toFile(),
            "harvesting-vision.json"
    );

    /**
     * The field initializers are the defaults. Gson builds objects through this no-argument
     * constructor, so keys missing from the file keep these values. The screen's resetConfig
     * repeats these defaults and must be kept in step with them.
     */
    public boolean enabled = true;
    public int horizontalRadius = 24;
    public int verticalRadius = 8;
    public float red = 0.2f;
    public float green = 1.0f;
    public float blue = 0.2f;
    public float alpha = 1.0f;
    public float lineWidth = 1.0f;
    public boolean pulseEffect = false;
    public boolean debugMode = false;
    public boolean highlightWheat = true;
    public boolean highlightCarrots = true;
    public boolean highlightPotatoes = true;
    public boolean highlightBeetroots = true;
    public boolean highlightNetherWart = true;
    public boolean highlightCocoa = true;
    public boolean highlightModded = true;

    private static HarvestingVisionConfig instance;

    public static HarvestingVisionConfig getInstance() {
        if (instance == null) {
            load();
        }
        return instance;
    }

    public static void load() {
        // A missing file gets the defaults written out at once, so a file exists to edit. A
        // present but unreadable file is logged and replaced only in memory.
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                instance = GSON.fromJson(reader, HarvestingVisionConfig.class);
                // An empty file parses to null
                if (instance == null) {
                    instance = new HarvestingVisionConfig();
                }
            } catch (Exception e) {
                HarvestingVision.LOGGER.error("Failed to load config, using defaults", e);
                instance = new HarvestingVisionConfig();
            }
        } else {
            instance = new HarvestingVisionConfig();
            save();
        }
    }

    public static void save() {
        if (instance == null) return;
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(instance, writer);
        } catch (IOException e) {
            HarvestingVision.LOGGER.error("Failed to save config", e);
        }
    }
}
