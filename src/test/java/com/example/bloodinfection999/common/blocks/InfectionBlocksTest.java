/*
 * Runs a server per test to check infected blocks. It covers the saved count of placed infected
 * blocks, the scheduled spread tick and what it may take, natural mob spawns on top of a block,
 * uncounted blocks placed by world generation, and how a nearby player steers the spread. Config
 * is static and shared, so setUp sets a short interval with spawning off, and restoreConfig resets
 * 240 and true after each test. blockTicks calls the scheduled tick directly with spreading off,
 * so spawning can be tested apart from spreading.
 */
package com.example.bloodinfection999.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.data.InfectionData;
import com.example.bloodinfection999.common.entity.InfectedEntityUtil;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ModGameRules;
import com.example.bloodinfection999.core.init.WorldGenInit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InfectionBlocksTest {
    /**
     * The spread tick falls this many ticks after placement, and the loops below advance time in
     * steps of it.
     */
    private static final int INTERVAL = 5;
    @TempDir
    Path dir;
    MinecraftServer server;
    class_3218 world;

    @BeforeAll
    static void boot() {
        Launcher.bootstrap();
    }

    @BeforeEach
    void setUp() {
        BloodInfectionConfig.setSpreadIntervalTicks(INTERVAL);
        BloodInfectionConfig.setNaturalInfectedMobSpawningEnabled(false);
        // Not started: no spawn area is generated around the blocks a test places.
        server = new MinecraftServer(dir);
        world = server.method_30002();
        // A fixed seed makes the random choices repeat on every run.
        world.setSeed(42);
    }

    @AfterEach
    void restoreConfig() {
        // 240 and true are the defaults that StartupTest expects the config file to hold.
        BloodInfectionConfig.setSpreadIntervalTicks(240);
        BloodInfectionConfig.setNaturalInfectedMobSpawningEnabled(true);
    }

    private int count() {
        // Reads the saved counter, not the world; the last test checks that the two agree.
        return InfectionData.get(world).getInfectedBlockCount();
    }

    private void set(int x, int y, int z, class_2248 block) {
        world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    private class_2248 at(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    private void ticks(int n) {
        // Each server tick runs the scheduled ticks that fall due then.
        for (int i = 0; i < n; i++) server.tick();
    }

    private boolean infected(int x, int y, int z) {
        class_2248 b = at(x, y, z);
        return b == BlockInit.INFECTED_BLOCK || b == BlockInit.INFECTED_LOG;
    }

    private long infectedMobs() {
        // Counts only the entities that InfectedEntityUtil reports as infected.
        return world.getEntities().stream().filter(InfectedEntityUtil::isInfectedEntity).count();
    }

    @Test
    void placementIsCountedOnceAndStartsTheChain() {
        // y -1 sits just under the y 0 surface where the spawn tests expect mobs to stand.
        class_2338 pos = new class_2338(0, -1, 0);
        assertTrue(world.method_8652(pos, BlockInit.INFECTED_BLOCK.method_9564(), 3));
        assertEquals(1, count());
        // The first spread tick is scheduled INTERVAL ticks ahead, e.g. current time 0 gives a
        // tick at 5.
        assertEquals(world.method_75260() + INTERVAL, world.scheduledTickTime(pos, BlockInit.INFECTED_BLOCK));
        // Setting the same state again changes nothing, returns false and is not counted a second
        // time.
        assertFalse(world.method_8652(pos, BlockInit.INFECTED_BLOCK.method_9564(), 3));
        assertEquals(1, count());
        set(3, -1, 0, BlockInit.INFECTED_LOG);
        assertEquals(2, count());
        // A state change within the log (its axis) is neither counted nor uncounted.
        assertTrue(world.method_8652(new class_2338(3, -1, 0),
                BlockInit.INFECTED_LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.X), 3));
        assertEquals(2, count());
        set(3, -1, 0, class_2246.STONE);
        assertEquals(1, count());
        // The count never goes below zero.
        InfectionData.get(world).decrement();
        set(0, -1, 0, class_2246.STONE);
        assertEquals(0, count());
    }

    @Test
    void spreadInfectsANeighbourEachTick() {
        set(0, -1, 0, BlockInit.INFECTED_BLOCK);
        // The spread is random, so up to twenty intervals are allowed for a second block to
        // appear.
        for (int i = 0; i < 20 && count() < 2; i++) ticks(INTERVAL);
        // The first spread takes exactly one stone neighbour (air is never taken).
        int neighbours = 0;
        // A 3×3×3 box centred on the block at (0, -1, 0), with y from -2 to 0.
        for (int x = -1; x <= 1; x++) for (int y = -2; y <= 0; y++) for (int z = -1; z <= 1; z++)
            if (at(x, y, z) == BlockInit.INFECTED_BLOCK) neighbours++;
        // The origin plus exactly one neighbour.
        assertEquals(2, neighbours);
        assertEquals(BlockInit.INFECTED_BLOCK, at(0, -1, 0));
    }

    @Test
    void gameRuleStopsSpreadButNotTheChain() {
        // With the rule off, the tick keeps rescheduling itself ahead of the current time but
        // takes nothing. Turning the rule back on resumes spreading without placing the block
        // again.
        world.method_64395().set(ModGameRules.RULE_DO_INFECTION_SPREAD, false);
        class_2338 pos = new class_2338(0, -1, 0);
        world.method_8652(pos, BlockInit.INFECTED_BLOCK.method_9564(), 3);
        ticks(INTERVAL * 10);
        assertEquals(1, count());
        assertTrue(world.scheduledTickTime(pos, BlockInit.INFECTED_BLOCK) > world.method_75260());
        world.method_64395().set(ModGameRules.RULE_DO_INFECTION_SPREAD, true);
        for (int i = 0; i < 20 && count() < 2; i++) ticks(INTERVAL);
        assertTrue(count() >= 2);
    }

    /** Calls the block's scheduled tick as the host does when it falls due, with spreading off. */
    private void blockTicks(class_2338 pos, int n) {
        // Spreading is turned off first, so only spawning can change the world. World time does
        // not advance.
        world.method_64395().set(ModGameRules.RULE_DO_INFECTION_SPREAD, false);
        for (int i = 0; i < n; i++) {
            BlockInit.INFECTED_BLOCK.method_9588(world.method_8320(pos), world, pos, world.field_9229);
        }
    }

    /** An infected block at (0, -1, 0) with natural spawning on and a slow spread interval. */
    private class_2338 spawningInfectedBlock() {
        BloodInfectionConfig.setSpreadIntervalTicks(1200);
        BloodInfectionConfig.setNaturalInfectedMobSpawningEnabled(true);
        class_2338 pos = new class_2338(0, -1, 0);
        world.method_8652(pos, BlockInit.INFECTED_BLOCK.method_9564(), 3);
        return pos;
    }

    @Test
    void naturalSpawnsPutOneToThreeMobsOnTop() {
        class_2338 pos = spawningInfectedBlock();
        // Up to 2000 calls until the first spawn. Since the loop stops at once, the count then is
        // the size of a single batch.
        for (int i = 0; i < 2000 && infectedMobs() == 0; i++) blockTicks(pos, 1);
        assertTrue(infectedMobs() >= 1 && infectedMobs() <= 3);
        for (class_1297 e : world.getEntities()) {
            // Every entity stands on the block's top at y 0, within 0.2 of x 0.5.
            assertEquals(0.0, e.method_23318(), 1e-9);
            assertEquals(0.5, e.method_23317(), 0.2 + 1e-9);
        }
    }

    @Test
    void naturalSpawnsNeedConfigDifficultyAndMobRule() {
        BloodInfectionConfig.setSpreadIntervalTicks(1200);
        class_2338 pos = new class_2338(0, -1, 0);
        world.method_8652(pos, BlockInit.INFECTED_BLOCK.method_9564(), 3);
        // Three runs of 1000 calls, each with one condition missing: config off, then difficulty
        // class_1267.field_5801, then game rule class_1928.field_19390 false. The zero at the end
        // shows each of these alone stops spawning.
        blockTicks(pos, 1000);
        BloodInfectionConfig.setNaturalInfectedMobSpawningEnabled(true);
        world.setDifficulty(class_1267.field_5801);
        blockTicks(pos, 1000);
        world.setDifficulty(class_1267.NORMAL);
        world.method_64395().set(class_1928.field_19390, false);
        blockTicks(pos, 1000);
        // Log blocks never spawn.
        world.method_64395().set(class_1928.field_19390, true);
        class_2338 log = new class_2338(6, -1, 0);
        world.method_8652(log, BlockInit.INFECTED_LOG.method_9564(), 3);
        for (int i = 0; i < 1000; i++) BlockInit.INFECTED_LOG.method_9588(world.method_8320(log), world, log, world.field_9229);
        assertEquals(0, infectedMobs());
    }

    @Test
    void naturalSpawnsInWaterAreSquidsAndStopAtTwelve() {
        // With water in the two blocks above, only squids spawn.
        class_2338 pos = spawningInfectedBlock();
        set(0, 0, 0, class_2246.field_10382);
        set(0, 1, 0, class_2246.field_10382);
        for (int i = 0; i < 2000 && infectedMobs() == 0; i++) blockTicks(pos, 1);
        assertTrue(infectedMobs() >= 1);
        assertTrue(world.getEntities().stream().allMatch(e -> e instanceof InfectedSquidEntity));

        world.getEntities().clear();
        set(0, 0, 0, class_2246.AIR);
        set(0, 1, 0, class_2246.AIR);
        // Eleven mobs inside the checked box and one far outside it: exactly one more may spawn.
        for (int i = 0; i < 12; i++) {
            class_1308 mob = EntityInit.INFECTED_PIG.method_5883(world, class_3730.field_16459);
            // The first eleven stand at x 10.5, inside the checked box; the twelfth stands at x
            // 40.5.
            mob.method_5814(i < 11 ? 10.5 : 40.5, 0, 0.5 + i);
            world.method_8649(mob);
        }
        blockTicks(pos, 3000);
        // 3000 calls end with 13, so exactly one mob is added. This brings the count in the box to
        // 12, even though one batch can hold up to three.
        assertEquals(13, infectedMobs());
    }

    @Test
    void naturalLandSpawnsNeedFreeSpace() {
        class_2338 pos = spawningInfectedBlock();
        set(0, 1, 0, class_2246.STONE);
        blockTicks(pos, 1000);
        assertEquals(0, infectedMobs());
        // With stone around the column, only mobs whose box stays inside it spawn.
        set(0, 1, 0, class_2246.AIR);
        // A ring of stone at y 0 around the column, so a mob fits only if its box stays within x
        // and z from 0 to 1.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) if (x != 0 || z != 0) set(x, 0, z, class_2246.STONE);
        blockTicks(pos, 3000);
        assertTrue(infectedMobs() > 0);
        for (class_1297 e : world.getEntities()) {
            class_238 box = e.method_5829();
            assertTrue(box.minX >= 0 && box.maxX <= 1 && box.minZ >= 0 && box.maxZ <= 1, e.toString());
        }
    }

    @Test
    void countIsSavedOnStopAndReadOnStart() throws Exception {
        set(0, -1, 0, BlockInit.INFECTED_BLOCK);
        set(2, -1, 0, BlockInit.INFECTED_BLOCK);
        set(4, -1, 0, BlockInit.INFECTED_LOG);
        // Stopping the server saves the count to world/data/infection_data.json, and a new server
        // on the same directory reads 3 back.
        server.stop();
        assertTrue(Files.readString(dir.resolve("world/data/infection_data.json")).contains("\"infectedBlockCount\": 3"));
        MinecraftServer again = new MinecraftServer(dir);
        again.start();
        assertEquals(3, InfectionData.get(again.method_30002()).getInfectedBlockCount());
    }

    private boolean runFeature(long seed) {
        // Runs the feature once at the origin with its own random seed and returns whether it
        // placed anything.
        return WorldGenInit.INFECTED_BLOCK_FEATURE.method_13151(
                new class_5821<>(world, new class_2338(0, 0, 0), new class_5819(seed), class_3111.INSTANCE));
    }

    @Test
    void startGeneratesOneToThreeUncountedBlocksAChunkOnTheSpawnSurface() {
        // Only this test starts the server, which generates the area around spawn.
        server.start();
        // Each chunk's run reaches 2 blocks past the chunk.
        int total = 0;
        // Nine chunks with one to three blocks each give 9 to 27 blocks in all.
        for (int x = -18; x < 34; x++) for (int z = -18; z < 34; z++) if (infected(x, 0, z)) total++;
        assertTrue(total >= 9 && total <= 27, "placed " + total);
        for (int cx = -1; cx <= 1; cx++) for (int cz = -1; cz <= 1; cz++) {
            boolean any = false;
            // Each chunk must have at least one infected block within its own area widened by 2.
            for (int x = cx * 16 - 2; x < cx * 16 + 18; x++) for (int z = cz * 16 - 2; z < cz * 16 + 18; z++) any |= infected(x, 0, z);
            assertTrue(any, "chunk " + cx + ", " + cz);
        }
        // Generated blocks run no hooks: not counted, and they start no spread.
        assertEquals(0, count());
        // After fifty ticks, no block is counted and none has been added between y -2 and 1.
        ticks(INTERVAL * 10);
        assertEquals(0, count());
        int after = 0;
        for (int x = -18; x < 34; x++) for (int y = -2; y <= 1; y++) for (int z = -18; z < 34; z++) if (infected(x, y, z)) after++;
        assertEquals(total, after);
    }

    @Test
    void featureSkipsWaterAndInfectedGround() {
        // Checkerboard: an even x + z gets water, an odd one gets an infected block. Java's %
        // keeps the sign, so -1 % 2 = -1 and odd negative sums also get infected blocks.
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) set(x, -1, z, (x + z) % 2 == 0 ? class_2246.field_10382 : BlockInit.INFECTED_BLOCK);
        int before = count();
        // All twenty seeds are refused, and the count set by the placements above stays unchanged.
        for (long seed = 0; seed < 20; seed++) assertFalse(runFeature(seed));
        assertEquals(before, count());
    }

    @Test
    void nearbyPlayerMakesSpreadCertainAndSteersIt() {
        // Within 1 block the spread never misses: each fresh world spreads on its first tick.
        for (int i = 0; i < 60; i++) {
            // Each seed gets its own server in a separate subdirectory, so no state carries over
            // between runs.
            MinecraftServer s = new MinecraftServer(dir.resolve("w" + i));
            class_3218 w = s.method_30002();
            w.setSeed(i);
            class_3222 player = new class_3222(s, w, UUID.randomUUID());
            player.method_5814(0.5, 0, 0.5);
            s.connect(player);
            w.method_8652(new class_2338(0, -1, 0), BlockInit.INFECTED_BLOCK.method_9564(), 3);
            for (int t = 0; t < INTERVAL; t++) s.tick();
            // Neighbours closest to the player's feet tie at 1.5; the first found in x, y, z order wins.
            assertEquals(BlockInit.INFECTED_BLOCK, w.method_8320(new class_2338(0, -1, 1)).method_26204(), "seed " + i);
            // Across sixty seeds, the spread takes (0, -1, 1) each time and never the other
            // neighbour at x 1.
            assertEquals(class_2246.STONE, w.method_8320(new class_2338(1, -1, 0)).method_26204());
        }
    }

    /** Infected blocks near the origin after the first spread tick, with or without a player at far. */
    private Set<class_2338> firstSpread(Path d, class_243 far) {
        MinecraftServer s = new MinecraftServer(d);
        class_3218 w = s.method_30002();
        if (far != null) {
            class_3222 player = new class_3222(s, w, UUID.randomUUID());
            player.method_5814(far.field_1352, far.field_1351, far.field_1350);
            s.connect(player);
        }
        w.setSeed(3);
        w.method_8652(new class_2338(0, -1, 0), BlockInit.INFECTED_BLOCK.method_9564(), 3);
        for (int t = 0; t < INTERVAL; t++) s.tick();
        Set<class_2338> out = new HashSet<>();
        for (int x = -1; x <= 1; x++) for (int y = -2; y <= 0; y++) for (int z = -1; z <= 1; z++)
            if (w.method_8320(new class_2338(x, y, z)).method_26204() == BlockInit.INFECTED_BLOCK) out.add(new class_2338(x, y, z));
        return out;
    }

    @Test
    void aPlayerJustBeyondSixteenBlocksChangesNothing() {
        Set<class_2338> alone = firstSpread(dir.resolve("a"), null);
        // Alone, the first spread adds one neighbour to the origin.
        assertEquals(2, alone.size());
        // A player at z 16.6 gives the same result as no player, while z 15.9 changes it, so the
        // player's reach ends between the two.
        assertEquals(alone, firstSpread(dir.resolve("b"), new class_243(0.5, 0, 16.6)));
        assertNotEquals(alone, firstSpread(dir.resolve("c"), new class_243(0.5, 0, 15.9)));
    }

    @Test
    void logsBecomeInfectedLogsAndExcludedBlocksAreNeverTaken() {
        set(0, 5, 0, BlockInit.INFECTED_BLOCK);
        set(1, 5, 0, class_2246.OAK_LOG);
        // An oak log next to the block becomes an infected log, not an infected block.
        for (int i = 0; i < 30 && at(1, 5, 0) == class_2246.OAK_LOG; i++) ticks(INTERVAL);
        assertEquals(BlockInit.INFECTED_LOG, at(1, 5, 0));

        set(10, 5, 0, BlockInit.INFECTED_BLOCK);
        set(11, 5, 0, class_2246.BEDROCK);
        set(9, 5, 0, class_2246.field_10382);
        set(10, 6, 0, class_2246.field_10164);
        set(10, 4, 0, BlockInit.INFECTED_LOG);
        int before = count();
        // Over a hundred ticks, bedrock, water, class_2246.field_10164 and the infected log
        // already in place are never taken, and the count does not change.
        ticks(INTERVAL * 20);
        assertEquals(before, count());
        assertEquals(class_2246.BEDROCK, at(11, 5, 0));
        assertEquals(class_2246.field_10382, at(9, 5, 0));
        assertEquals(class_2246.field_10164, at(10, 6, 0));
        assertEquals(BlockInit.INFECTED_LOG, at(10, 4, 0));
    }

    @Test
    void treesAreWholeTrunksAndTheCountMatchesTheWorld() {
        // An interval of 1 makes each of the fourteen ticks a spread tick.
        BloodInfectionConfig.setSpreadIntervalTicks(1);
        set(0, -1, 0, BlockInit.INFECTED_BLOCK);
        ticks(14);
        int found = 0, trunks = 0;
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) {
            for (int y = -17; y < 12; y++) if (infected(x, y, z)) found++;
            int h = 0;
            while (at(x, h, z) == BlockInit.INFECTED_LOG) h++;
            if (h > 0) {
                trunks++;
                assertTrue(h >= 4 && h <= 9, "trunk of " + h);
                assertTrue(infected(x, -1, z));
                class_2680 top = world.method_8320(new class_2338(x, h, z));
                assertTrue(top.method_26215());
            }
        }
        assertTrue(trunks > 0);
        // The saved count must equal the infected blocks found in the scanned box, so every trunk
        // log has been counted.
        assertEquals(count(), found);
    }
}
