/*
 * Keeps two mod settings in static fields, a spread interval in ticks and a natural-spawning flag,
 * backed by a properties file in the Fabric config directory. register loads the file if it
 * exists, clamps the interval into 1..1200, falls back to the defaults on a read or number error,
 * and then writes the file back. Setters change memory only, and a change persists once
 * saveCommonConfig runs.
 */
package com.example.bloodinfection999.common.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class BloodInfectionConfig {
    public static final int MIN_SPREAD_INTERVAL_TICKS = 1;
    public static final int MAX_SPREAD_INTERVAL_TICKS = 1200;

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bloodinfection999.properties");
    private static int spreadIntervalTicks = 240;
    private static boolean naturalSpawning = true;

    private BloodInfectionConfig() {
    }

    public static void register() {
        Properties properties = new Properties();
        if (Files.isRegularFile(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                properties.load(reader);
                // A non-numeric value throws and resets both settings below, while a numeric one
                // is clamped, so "5000" becomes 1200 and "0" becomes 1.
                spreadIntervalTicks = clampTicks(Integer.parseInt(properties.getProperty("spreadIntervalTicks", "240")));
                // parseBoolean never throws: any text but "true" in any letter case, such as
                // "yes", reads as false.
                naturalSpawning = Boolean.parseBoolean(properties.getProperty("naturalInfectedMobSpawningEnabled", "true"));
            } catch (IOException | NumberFormatException ignored) {
                spreadIntervalTicks = 240;
                naturalSpawning = true;
            }
        }
        // Runs even when no file exists, so the first call creates it, and a loaded file is
        // rewritten with its clamped values.
        saveCommonConfig();
    }

    public static int getSpreadIntervalTicks() {
        return spreadIntervalTicks;
    }

    public static boolean isNaturalInfectedMobSpawningEnabled() {
        return naturalSpawning;
    }

    public static void setSpreadIntervalTicks(int ticks) {
        spreadIntervalTicks = clampTicks(ticks);
    }

    public static void setNaturalInfectedMobSpawningEnabled(boolean enabled) {
        naturalSpawning = enabled;
    }

    public static int clampTicks(int ticks) {
        return Math.max(MIN_SPREAD_INTERVAL_TICKS, Math.min(ticks, MAX_SPREAD_INTERVAL_TICKS));
    }

    public static void saveCommonConfig() {
        Properties properties = new Properties();
        properties.setProperty("spreadIntervalTicks", Integer.toString(spreadIntervalTicks));
        properties.setProperty("naturalInfectedMobSpawningEnabled", Boolean.toString(naturalSpawning));

        try {
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                properties.store(writer, "Blood Infection 999");
            }
        } catch (IOException exception) {
            // A save failure is only logged, and the in-memory values stay in effect.
            System.err.println("Could not save Blood Infection 999 config: " + exception.getMessage());
        }
    }
}
