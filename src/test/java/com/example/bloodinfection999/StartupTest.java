/*
 * Boots the game once and checks two results of the mod's startup: each registry holds exactly the
 * mod's expected entries under the expected ids, and the properties config file is read, clamped,
 * reset to defaults on bad input and written back. The registry test finds ItemInit's items by
 * reflection, so a new item field is checked and counted without editing the test. The config test
 * rewrites one file three times and calls BloodInfectionConfig.register after each write, so its
 * steps depend on their order.
 */
package com.example.bloodinfection999;

import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.CreativeTabInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;
import com.example.bloodinfection999.core.init.ModGameRules;
import com.example.bloodinfection999.core.init.WorldGenInit;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.io.Reader;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartupTest {
    @BeforeAll
    static void boot() {
        // Runs once before both tests; the registry assertions rely on the entries that exist once
        // this returns.
        Launcher.bootstrap();
    }

    /**
     * Pairs the given path with BloodInfection999.MOD_ID as namespace, so lookups below only ever
     * hit the mod's own entries.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(BloodInfection999.MOD_ID, path);
    }

    /**
     * Only ids in the mod's namespace are counted, so entries the game registers itself never
     * change the exact counts asserted below.
     */
    private static long modEntries(class_2378<?> registry) {
        return registry.ids().stream().filter(i -> i.namespace().equals(BloodInfection999.MOD_ID)).count();
    }

    @Test
    void onInitializeFillsTheRegistries() throws Exception {
        // The count of 2 and the two assertSame lines together pin this registry to exactly these
        // two block objects.
        assertEquals(2, modEntries(class_7923.field_41175));
        assertSame(BlockInit.INFECTED_BLOCK, class_7923.field_41175.get(id("infected_block")));
        assertSame(BlockInit.INFECTED_LOG, class_7923.field_41175.get(id("infected_log")));

        // Every ItemInit field is registered, plus one block item per block under the block's id.
        int itemFields = 0;
        // getFields returns only public fields, and get(null) works only because these are static.
        // The == test matches fields declared exactly as class_1792, so a field declared as a
        // subclass would be neither checked nor counted.
        for (Field f : ItemInit.class.getFields()) {
            if (f.getType() == class_1792.class) {
                class_1792 item = (class_1792) f.get(null);
                assertNotNull(class_7923.field_41178.getId(item), f.getName());
                itemFields++;
            }
        }
        // The two extra items are the block items checked next. For example, ten item fields would
        // require twelve mod entries.
        assertEquals(itemFields + 2, modEntries(class_7923.field_41178));
        assertSame(BlockInit.INFECTED_BLOCK.method_8389(), class_7923.field_41178.get(id("infected_block")));
        assertSame(BlockInit.INFECTED_LOG.method_8389(), class_7923.field_41178.get(id("infected_log")));

        assertEquals(2, modEntries(class_7923.field_41174));
        assertNotNull(class_7923.field_41174.get(id("infected")));
        assertNotNull(class_7923.field_41174.get(id("infection_toxin")));

        // Nine entity types. Every one the loop finds in the mod namespace must have default
        // attributes, and a failure message names the id that lacks them.
        assertEquals(9, modEntries(class_7923.field_41177));
        for (class_1299<?> type : class_7923.field_41177.values()) {
            if (class_7923.field_41177.getId(type).namespace().equals(BloodInfection999.MOD_ID)) {
                assertNotNull(FabricDefaultAttributeRegistry.get(type), "attributes of " + class_7923.field_41177.getId(type));
            }
        }
        assertSame(EntityInit.INFECTED_SQUID, class_7923.field_41177.get(id("infected_squid")));

        assertEquals(2, modEntries(class_7923.field_41172));
        // The entry's own id() must equal the key it is registered under.
        assertEquals(id("infectedsquish"), class_7923.field_41172.get(id("infectedsquish")).id());
        assertNotNull(class_7923.field_41172.get(id("infectedscreech")));

        assertSame(WorldGenInit.INFECTED_BLOCK_FEATURE, class_7923.field_41144.get(id("infected_block_feature")));
        assertSame(CreativeTabInit.BLOOD_INFECTION_TAB, class_7923.field_44687.get(id("blood_infection_tab")));
        assertNotNull(CreativeTabInit.BLOOD_INFECTION_TAB);
        assertSame(ModGameRules.RULE_DO_INFECTION_SPREAD, class_7923.GAME_RULE.get(id("do_infection_spread")));
        // The spread rule is on by default.
        assertEquals(Boolean.TRUE, ModGameRules.RULE_DO_INFECTION_SPREAD.defaultValue());
    }

    /**
     * Reads the file directly, apart from the config class, so the assertions see what was
     * actually saved to disk.
     */
    private static Properties read(Path file) throws Exception {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(file)) {
            p.load(r);
        }
        return p;
    }

    @Test
    void configFileIsReadClampedAndWritten() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("bloodinfection999.properties");
        Files.createDirectories(file.getParent());

        // Out of range: read as 1200 and written back as 1200.
        Files.writeString(file, "spreadIntervalTicks=5000\nnaturalInfectedMobSpawningEnabled=false\n");
        // register is called again after every rewrite, so it must reread the file each time. A
        // copy cached from the first load would fail the later steps.
        BloodInfectionConfig.register();
        assertEquals(1200, BloodInfectionConfig.getSpreadIntervalTicks());
        assertFalse(BloodInfectionConfig.isNaturalInfectedMobSpawningEnabled());
        assertEquals("1200", read(file).getProperty("spreadIntervalTicks"));

        // Not a number: both settings fall back to the defaults.
        Files.writeString(file, "spreadIntervalTicks=often\nnaturalInfectedMobSpawningEnabled=false\n");
        BloodInfectionConfig.register();
        // "often" does not parse, and the boolean on the same line also comes back as the default
        // true although the file says false. One bad value resets both settings.
        assertEquals(240, BloodInfectionConfig.getSpreadIntervalTicks());
        assertTrue(BloodInfectionConfig.isNaturalInfectedMobSpawningEnabled());

        // No file: one is written with the defaults.
        Files.delete(file);
        // With the file deleted, register must create it and write both defaults.
        BloodInfectionConfig.register();
        Properties written = read(file);
        assertEquals("240", written.getProperty("spreadIntervalTicks"));
        assertEquals("true", written.getProperty("naturalInfectedMobSpawningEnabled"));
    }
}
