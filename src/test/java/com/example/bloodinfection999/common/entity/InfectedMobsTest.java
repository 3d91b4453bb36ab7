/*
 * Tests the infected-mob behaviour of the mod on a started server. It covers attributes and goals,
 * targeting and retaliation, the infection and toxin effects, conversion on death, drops, phase
 * two, infected ground, sounds, burning and movement in water. Each test gets a fresh server and
 * world from setUp, places entities through the spawn and player helpers, then advances time. It
 * either steps the whole server with ticks or ticks one entity directly through method_5773. The
 * world's recorded sounds, drops, explosions and particles are read back as output, and random
 * outcomes are repeated hundreds of times and checked against a band around the expected rate.
 */
package com.example.bloodinfection999.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.entity.ai.goal.InfectedHurtByTargetGoal;
import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;
import com.example.bloodinfection999.core.init.SoundInit;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InfectedMobsTest {
    /**
     * JUnit supplies a new temporary directory per test and deletes it afterwards, so every server
     * built from it in setUp starts empty.
     */
    @TempDir Path dir;
    MinecraftServer server;
    class_3218 world;

    @BeforeAll
    static void boot() { Launcher.bootstrap(); }

    @BeforeEach
    void setUp() {
        // A new server per test matters because sounds, drops and explosions are read as
        // cumulative lists, so anything left from an earlier test would shift the counts.
        server = new MinecraftServer(dir);
        server.start();
        world = server.method_30002();
        world.setSeed(7);
        BloodInfectionConfig.setSpreadIntervalTicks(1200); // no spreading from placed blocks during a test
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        // The entity is created, moved, and only then added, so it enters the world already at the
        // given coordinates.
        T e = type.method_5883(world, class_3730.field_16459);
        e.method_5814(x, y, z);
        world.method_8649(e);
        return e;
    }

    /**
     * Tests pass creative as true for a bystander the infected mobs must not pick as a target, and
     * false for a player who may be targeted or attacks; the flag is set before connect.
     */
    class_3222 player(double x, double z, boolean creative) {
        class_3222 p = new class_3222(server, world, UUID.randomUUID());
        p.method_5814(x, 0, z);
        p.method_31549().field_7477 = creative;
        server.connect(p);
        return p;
    }

    void ticks(int n) { for (int i = 0; i < n; i++) server.tick(); }

    /**
     * Builds a damage source credited to the given mob, so a hit or kill made with it counts as
     * that mob's, for retaliation, conversion and kill counting.
     */
    class_1282 byMob(class_1309 mob) { return mob.method_48923().mobAttack(mob); }

    /**
     * Counts every playing of s since the server started, not only new ones, so callers compare
     * totals or take a count before stepping.
     */
    long sounds(class_3414 s) { return world.sounds.stream().filter(p -> p.sound() == s).count(); }

    /**
     * Each row holds, in order, the expected starting health, two attribute values read in the
     * first test, and the bounding-box width and height; Map.of rejects a repeated key, so each
     * type appears once.
     */
    static final Map<class_1299<?>, double[]> STATS = Map.of(
            EntityInit.INFECTED_CHICKEN, new double[]{25, 0.35, 4, 0.4, 0.7}, EntityInit.INFECTED_PIG, new double[]{30, 0.35, 4, 0.9, 0.9},
            EntityInit.INFECTED_SHEEP, new double[]{30, 0.35, 2, 0.9, 1.3}, EntityInit.INFECTED_COW, new double[]{40, 0.35, 4, 0.9, 1.4},
            EntityInit.INFECTED_VILLAGER, new double[]{40, 0.35, 8, 0.6, 1.95}, EntityInit.INFECTED_BUNNY, new double[]{28, 0.30, 3, 0.4, 0.5},
            EntityInit.INFECTED_CAT, new double[]{40, 0.30, 4, 0.6, 0.7}, EntityInit.INFECTED_IRON_GOLEM, new double[]{100, 0.23, 15, 1.4, 2.7},
            EntityInit.INFECTED_SQUID, new double[]{60, 0.35, 8, 0.8, 0.8});

    @Test
    void infectedMobsHaveAttributesGoalsAndHuntTheNearestValidTarget() {
        STATS.forEach((type, s) -> {
            // The mob is only created, never added to the world, so these checks see its freshly
            // built state.
            class_1588 mob = (class_1588) type.method_5883(world, class_3730.field_16459);
            assertEquals(s[0], mob.getHealth(), 1e-6, type + " health");
            assertEquals(s[1], mob.getAttributeValue(class_5134.field_23719), 1e-6);
            assertEquals(s[2], mob.getAttributeValue(class_5134.field_23721), 1e-6);
            // The same value, 48, is expected for this attribute on every infected type.
            assertEquals(48, mob.getAttributeValue(class_5134.field_23717), 1e-6);
            class_238 box = mob.method_5829();
            assertEquals(s[3], box.maxX - box.minX, 1e-6, type + " width");
            assertEquals(s[4], box.maxY - box.minY, 1e-6, type + " height");
            assertTrue(mob.getGoalSelector().getGoals().stream().anyMatch(g -> g.goal instanceof InfectedMeleeAttackGoal));
            assertTrue(mob.getTargetSelector().getGoals().stream().anyMatch(g -> g.goal instanceof InfectedHurtByTargetGoal));
        });
        // From x 0.5 the pig sees an infected squid at 1.5, a creative player at 2.5, a cow at 6.5
        // and a sheep at 12.5; it must skip the first two as invalid and pick the cow as the
        // nearest remaining target.
        InfectedPigEntity pig = spawn(EntityInit.INFECTED_PIG, 0.5, 0, 0.5);
        spawn(EntityInit.INFECTED_SQUID, 1.5, 0, 0.5);
        player(2.5, 0.5, true);
        class_10730 cow = spawn(class_1299.COW, 6.5, 0, 0.5);
        spawn(class_1299.SHEEP, 12.5, 0, 0.5);
        // Steps one tick at a time until the cow is hurt or 100 ticks pass; a cow at 10 health hit
        // once for the pig's attack of 4 from STATS ends at 6.
        for (int i = 0; i < 100 && cow.getHealth() == 10; i++) ticks(1);
        assertSame(cow, pig.method_5968());
        assertEquals(6, cow.getHealth(), 1e-6, "one hit for the pig's attack damage");
    }

    @Test
    void retaliationAnswersOnlyNonInfectedAttackers() {
        InfectedCatEntity cat = spawn(EntityInit.INFECTED_CAT, 0.5, 0, 0.5);
        InfectedCowEntity cow = spawn(EntityInit.INFECTED_COW, 2.5, 0, 0.5);
        // An infected cow hurts the cat; five ticks later the cat still has no target, so infected
        // attackers are not answered.
        cat.method_64419(byMob(cow), 1);
        ticks(5);
        assertNull(cat.method_5968());
        // The plain pig at 1.5 is nearer to the cat than the survival player at 6.5, so the cat's
        // first pick is the pig.
        class_1452 pig = spawn(class_1299.PIG, 1.5, 0, 0.5);
        class_3222 p = player(6.5, 0.5, false);
        for (int i = 0; i < 50 && cat.method_5968() == null; i++) ticks(1);
        assertSame(pig, cat.method_5968(), "the nearest");
        // Once the player strikes, retaliation overrides the nearest-target choice within ten
        // ticks.
        p.attack(cat);
        ticks(10);
        assertSame(p, cat.method_5968(), "the attacker wins over the nearest");
    }

    @Test
    void infectedTurnsIntoStageTwoThenKillsAndToxinHurtsByAmplifier() {
        class_1646 villager = spawn(class_1299.VILLAGER, 0.5, 0, 0.5);
        // Stage one of the infection is given for only 3 ticks so it runs out quickly; the 10-tick
        // field_5916 effect lets the test see whether stage two keeps it going.
        villager.method_6092(new class_1293(EffectInit.INFECTED, 3, 0));
        villager.method_6092(new class_1293(class_1294.field_5916, 10, 0));
        ticks(3);
        // When stage one ends it is replaced by amplifier 1 with a duration of 2400.
        class_1293 stage2 = villager.method_6112(EffectInit.INFECTED);
        assertEquals(1, stage2.getAmplifier());
        assertEquals(2400, stage2.method_5584());
        ticks(1);
        // One tick later a 10-tick effect would have at most 6 ticks left, so a remainder of 199
        // or more shows stage two renews it.
        assertTrue(villager.method_6112(class_1294.field_5916).method_5584() >= 199, "nausea kept on");
        villager.method_6016(EffectInit.INFECTED);
        // Stage two is restarted with only 2 ticks; when it runs out the villager is removed and
        // the block at its own height, y 0, becomes infected.
        villager.method_6092(new class_1293(EffectInit.INFECTED, 2, 1));
        ticks(2);
        assertTrue(villager.isRemoved());
        assertSame(BlockInit.INFECTED_BLOCK, world.method_8320(new class_2338(0, 0, 0)).method_26204());

        class_1646 a = spawn(class_1299.VILLAGER, 10.5, 0, 0.5), b = spawn(class_1299.VILLAGER, 20.5, 0, 0.5);
        // Both villagers start equal and are kept 10 blocks apart; after 100 ticks amplifier 0
        // leaves 15 health and amplifier 1 leaves 10, so the damage doubles with one step of
        // amplifier.
        a.method_6092(new class_1293(EffectInit.INFECTION_TOXIN, 100, 0));
        b.method_6092(new class_1293(EffectInit.INFECTION_TOXIN, 100, 1));
        ticks(100);
        assertEquals(15, a.getHealth(), 1e-6);
        assertEquals(10, b.getHealth(), 1e-6);
        assertFalse(a.method_6059(EffectInit.INFECTION_TOXIN), "removed at 0");
    }

    @Test
    void killedAnimalsAndSquidsTurnInfectedInPlace() {
        // The killer stands at z -20, away from the row of victims, and only serves as the
        // credited source of each kill.
        InfectedPigEntity killer = spawn(EntityInit.INFECTED_PIG, 0.5, 0, -20);
        List<class_1299<? extends class_1309>> victims = List.of(class_1299.CHICKEN, class_1299.PIG, class_1299.SHEEP,
                class_1299.COW, class_1299.VILLAGER, class_1299.RABBIT, class_1299.CAT, class_1299.SQUID);
        List<Class<?>> infected = List.of(InfectedChickenEntity.class, InfectedPigEntity.class, InfectedSheepEntity.class,
                InfectedCowEntity.class, InfectedVillagerEntity.class, InfectedBunnyEntity.class, InfectedCatEntity.class,
                InfectedSquidEntity.class);
        for (int i = 0; i < victims.size(); i++) {
            // Victims are spaced 4 blocks apart on x; each gets its own value set through
            // method_36456, which the replacement must report through method_36454.
            class_1309 v = spawn(victims.get(i), i * 4 + 0.5, 0, 0.5);
            v.method_36456(30 + i);
            v.method_64419(byMob(killer), 1000);
            // The replacement is taken as the last entity in the world list, which assumes
            // conversion appends it right after the kill.
            class_1297 r = world.getEntities().get(world.getEntities().size() - 1);
            assertInstanceOf(infected.get(i), r);
            assertEquals(i * 4 + 0.5, r.method_23317(), 1e-9);
            assertEquals(30 + i, r.method_36454(), 1e-6);
            // A kill by an infected mob turns the block beneath the victim, at y -1, infected.
            assertSame(BlockInit.INFECTED_BLOCK, world.method_8320(new class_2338(i * 4, -1, 0)).method_26204());
        }
        class_1452 poisoned = spawn(class_1299.PIG, 40.5, 0, 0.5);
        poisoned.method_6092(new class_1293(EffectInit.INFECTION_TOXIN, 100, 0));
        // This pig dies from a method_48831 source while carrying the toxin; it still converts,
        // but the ground under it stays unchanged.
        poisoned.method_64419(poisoned.method_48923().method_48831(), 1000);
        assertInstanceOf(InfectedPigEntity.class, world.getEntities().get(world.getEntities().size() - 1));
        assertNotSame(BlockInit.INFECTED_BLOCK, world.method_8320(new class_2338(40, -1, 0)).method_26204(), "toxin deaths leave the ground");
    }

    @Test
    void infectedDeathsDropFleshAndLeaveABlock() {
        int drops = 0;
        for (int i = 0; i < 200; i++) {
            // Sheep are spaced 2 apart; each death must leave an infected block at the sheep's own
            // height, y 0, not below it.
            InfectedSheepEntity s = spawn(EntityInit.INFECTED_SHEEP, i * 2 + 0.5, 0, 0.5);
            s.method_64419(s.method_48923().method_48830(), 1000);
            assertSame(BlockInit.INFECTED_BLOCK, world.method_8320(new class_2338(i * 2, 0, 0)).method_26204());
        }
        for (class_1937.Drop d : world.drops) {
            assertSame(ItemInit.INFECTED_FLESH, d.stack().getItem());
            assertTrue(d.stack().getCount() >= 1 && d.stack().getCount() <= 3);
            drops++;
        }
        // 40% of 200 deaths is 80, and the band from 51 to 109 allows for random spread; every
        // drop must be flesh in a stack of 1 to 3.
        assertTrue(drops > 50 && drops < 110, "about 40% of 200: " + drops);
    }

    @Test
    void golemIngotsAndAnimalDeathBlocksAreRare() {
        int ingots = 0, blocks = 0;
        for (int i = 0; i < 400; i++) {
            // Golems die on row z 0.5 and plain chickens on row z 10.5, 3 blocks apart, so a block
            // left by a chicken is counted without mixing with golem blocks.
            InfectedIronGolemEntity g = spawn(EntityInit.INFECTED_IRON_GOLEM, i * 3 + 0.5, 0, 0.5);
            g.method_64419(g.method_48923().method_48830(), 1000);
            class_1428 c = spawn(class_1299.CHICKEN, i * 3 + 0.5, 0, 10.5);
            c.method_64419(c.method_48923().method_48830(), 1000);
            if (world.method_8320(new class_2338(i * 3, 0, 10)).method_26204() == BlockInit.INFECTED_BLOCK) blocks++;
        }
        for (class_1937.Drop d : world.drops) {
            if (d.stack().getItem() == ItemInit.INFECTED_INGOT) ingots++;
        }
        // With 400 deaths of each, 10% is 40 ingots and 5% is 20 blocks, and each band leaves room
        // on both sides.
        assertTrue(ingots > 20 && ingots < 65, "about 10% of 400: " + ingots);
        assertTrue(blocks > 6 && blocks < 40, "about 5% of 400: " + blocks);
    }

    @Test
    void infectedVillagerSometimesExplodesTenTicksLater() {
        for (int i = 0; i < 100; i++) {
            // Each try uses its own 20-block slot, with a plain pig 2 blocks east and the
            // crediting infected pig 2 blocks west of the villager.
            InfectedVillagerEntity v = spawn(EntityInit.INFECTED_VILLAGER, i * 20 + 0.5, 0, 0.5);
            class_1452 near = spawn(class_1299.PIG, i * 20 + 2.5, 0, 0.5);
            InfectedPigEntity friend = spawn(EntityInit.INFECTED_PIG, i * 20 - 1.5, 0, 0.5);
            v.method_64419(byMob(friend), 1000);
            // A villager removed at once died without postponing, so the next try is made.
            if (v.isRemoved()) continue;
            // Ticking only this villager counts its own ticks exactly: it must survive 9 and be
            // gone on the 10th.
            for (int t = 0; t < 9; t++) v.method_5773();
            assertFalse(v.isRemoved());
            assertEquals(10, near.getHealth(), 1e-6);
            v.method_5773();
            assertTrue(v.isRemoved());
            // The explosion takes the plain pig from 10 to 4 while the infected pig keeps its full
            // 30.
            assertEquals(4, near.getHealth(), 1e-6);
            assertEquals(30, friend.getHealth(), 1e-6);
            // The postponed death keeps its killer.
            assertEquals(1, friend.getKillCount());
            return;
        }
        // Reached only if all 100 villagers died at once.
        fail("no postponed death in 100 tries");
    }

    @Test
    void squishOnHitAndInfectionFromInfectedHits() {
        ticks(20);
        InfectedPigEntity pig = spawn(EntityInit.INFECTED_PIG, 0.5, 0, 0.5);
        class_3222 p = player(1.5, 0.5, false);
        // Two hits in a row record a single squish; after further damage and 20 ticks a third hit
        // records the second.
        p.attack(pig);
        p.attack(pig);
        assertEquals(1, sounds(SoundInit.INFECTED_SQUISH));
        pig.method_64419(pig.method_48923().method_48830(), 1);
        ticks(20);
        p.attack(pig);
        assertEquals(2, sounds(SoundInit.INFECTED_SQUISH));

        int infected = 0;
        // Each cow is first hit by the player and then by the infected pig; only the pig's hit may
        // infect it, with a duration of 1200.
        for (int i = 0; i < 300; i++) {
            class_10730 cow = spawn(class_1299.COW, i * 2, 0, 10);
            cow.method_64419(p.method_48923().playerAttack(p), 1);
            cow.method_64419(byMob(pig), 1);
            class_1293 e = cow.method_6112(EffectInit.INFECTED);
            if (e != null) {
                infected++;
                assertEquals(1200, e.method_5584());
            }
            class_10730 sick = spawn(class_1299.COW, i * 2, 0, 20);
            // A cow already infected for 50 ticks keeps exactly 50 after a pig hit, so an existing
            // infection is not refreshed.
            sick.method_6092(new class_1293(EffectInit.INFECTED, 50, 0));
            sick.method_64419(byMob(pig), 1);
            assertEquals(50, sick.method_6112(EffectInit.INFECTED).method_5584(), "not refreshed");
        }
        // 10% of 300 hits is 30, checked against a band from 11 to 49.
        assertTrue(infected > 10 && infected < 50, "about 10% of 300: " + infected);
    }

    @Test
    void killsBringPhaseTwoWithAnExplosion() {
        InfectedPigEntity pig = spawn(EntityInit.INFECTED_PIG, 0.5, 0, -20);
        int kills = 0;
        // Each kill must raise the count by exactly one; the loop stops at phase two or after 300
        // kills.
        while (pig.getPhase() == 1 && kills < 300) {
            class_1428 c = spawn(class_1299.CHICKEN, kills * 2 + 0.5, 0, 0.5);
            c.method_64419(byMob(pig), 100);
            kills++;
            assertEquals(kills, pig.getKillCount());
        }
        assertEquals(2, pig.getPhase());
        // Phase two needs at least five kills and, on the change, leaves an explosion sourced at
        // the pig and a single field_15152 sound.
        assertTrue(kills >= 5);
        assertSame(pig, world.explosions.get(world.explosions.size() - 1).source());
        assertEquals(1, sounds(class_3417.field_15152.value()));

        // Saves and loads into a newly created pig, which must keep both the phase and the kill
        // count.
        class_11372 out = pig.save();
        InfectedPigEntity loaded = EntityInit.INFECTED_PIG.method_5883(world, class_3730.field_16459);
        loaded.load(new class_11368(out.values));
        assertEquals(2, loaded.getPhase());
        assertEquals(kills, loaded.getKillCount());
    }

    @Test
    void phaseTwoCowHoversAndSpawnsEvery200Ticks() {
        InfectedCowEntity cow = spawn(EntityInit.INFECTED_COW, 0.5, 5, 0.5);
        // Starts at y 5 in phase two; after 199 ticks the cow is still alone, and tick 200 adds
        // one infected entity 2 blocks higher, at y 7.
        cow.setPhase(2);
        ticks(199);
        assertEquals(1, world.getEntities().size());
        ticks(1);
        assertEquals(2, world.getEntities().size());
        class_1297 spawned = world.getEntities().get(1);
        assertTrue(InfectedEntityUtil.isInfectedEntity(spawned));
        assertEquals(7, spawned.method_23318(), 1e-9);
        // The cow stays at y 5 rather than falling, with one explosion and 20 particles left by
        // the spawn.
        assertEquals(5, cow.method_23318(), 1e-9);
        assertEquals(1, world.explosions.size());
        assertEquals(20, world.particles.size());
    }

    @Test
    void infectedGroundPoisonsAndSquishesUnderPlayers() {
        // Infected blocks at x 0, 10 and 20, one below each of the plain pig, the infected pig and
        // the creative player.
        for (int x = 0; x < 3; x++) world.method_8501(new class_2338(x * 10, -1, 0), BlockInit.INFECTED_BLOCK.method_9564());
        class_1452 pig = spawn(class_1299.PIG, 0.5, 0, 0.5);
        InfectedPigEntity ipig = spawn(EntityInit.INFECTED_PIG, 10.5, 0, 0.5);
        player(20.5, 0.5, true);
        int least = 100;
        for (int t = 0; t < 80; t++) {
            ticks(1);
            // From tick 3 on, the lowest toxin time seen on the plain pig is tracked; a minimum of
            // 58 or more means the effect is renewed before it falls far below 60.
            if (t > 2) least = Math.min(least, pig.method_6112(EffectInit.INFECTION_TOXIN).method_5584());
            // The infected pig is put back each tick so it stays over its block for the whole run.
            ipig.method_5814(10.5, 0, 0.5);
        }
        assertTrue(least >= 58 && least < 100, "renewed under 60: " + least);
        assertFalse(ipig.method_6059(EffectInit.INFECTION_TOXIN));
        // A player standing on the block for 80 ticks hears one squish every 20 ticks, four in
        // all.
        assertEquals(4, sounds(SoundInit.INFECTED_SQUISH), "at 20, 40, 60, 80");
    }

    @Test
    void screechAtMostOncePer200TicksNearAPlayer() {
        InfectedSheepEntity sheep = spawn(EntityInit.INFECTED_SHEEP, 0.5, 0, 0.5);
        class_3222 p = player(5.5, 0.5, true);
        long last = -1000, first = -1;
        for (int t = 1; t <= 6000; t++) {
            // The player is put back 5 blocks from the sheep each tick, so it stays close however
            // the sheep moves.
            p.method_5814(sheep.method_23317() + 5, sheep.method_23318(), sheep.method_23321());
            long before = sounds(SoundInit.INFECTED_SCREECH);
            ticks(1);
            if (sounds(SoundInit.INFECTED_SCREECH) > before) {
                // Any screech must come after tick 200 and at least 200 ticks after the one
                // before.
                assertTrue(t - last >= 200 && t > 200, "screech at " + t);
                if (first < 0) first = t;
                last = t;
            }
        }
        // Over 6000 ticks spacing alone would allow 30 screeches; fewer than 15 are required.
        assertTrue(first > 0 && sounds(SoundInit.INFECTED_SCREECH) < 15);
        long heard = sounds(SoundInit.INFECTED_SCREECH);
        for (int t = 0; t < 4000; t++) {
            // At 26 blocks away no new screech may be heard in 4000 ticks.
            p.method_5814(sheep.method_23317() + 26, sheep.method_23318(), sheep.method_23321());
            ticks(1);
        }
        assertEquals(heard, sounds(SoundInit.INFECTED_SCREECH), "no player within 25 blocks");
    }

    @Test
    void burningTypesTakeFourEachTick() {
        // Expected health lost in one direct tick while burning: 4 for most types, 0 for the cat
        // and the bunny.
        Map<class_1299<? extends class_1588>, Float> expected = Map.of(EntityInit.INFECTED_CHICKEN, 4f, EntityInit.INFECTED_PIG, 4f,
                EntityInit.INFECTED_SHEEP, 4f, EntityInit.INFECTED_VILLAGER, 4f, EntityInit.INFECTED_IRON_GOLEM, 4f,
                EntityInit.INFECTED_SQUID, 4f, EntityInit.INFECTED_COW, 4f, EntityInit.INFECTED_CAT, 0f, EntityInit.INFECTED_BUNNY, 0f);
        expected.forEach((type, loss) -> {
            class_1588 mob = spawn(type, 0.5, 0, 0.5);
            mob.setFireTicks(99);
            float h = mob.getHealth();
            mob.method_5773();
            assertEquals(loss, h - mob.getHealth(), 1e-6, type.toString());
        });
        InfectedCowEntity cow = spawn(EntityInit.INFECTED_COW, 0.5, 0, 0.5);
        cow.setPhase(2);
        cow.setFireTicks(99);
        cow.method_5773();
        // A phase-two cow loses nothing while burning and keeps its full 40.
        assertEquals(40, cow.getHealth(), 1e-6);
    }

    void pool() {
        // Fills a 31 by 31 area from y -3 to -1 with field_10382, so its top is at y -1.
        for (int x = -15; x <= 15; x++)
            for (int z = -15; z <= 15; z++)
                for (int y = -3; y <= -1; y++) world.method_8501(new class_2338(x, y, z), class_2246.field_10382.method_9564());
    }

    @Test
    void landMobsRiseToTheSurfaceAndWalkOnWaterAtHalfSpeed() {
        pool();
        InfectedPigEntity pig = spawn(EntityInit.INFECTED_PIG, 0.5, -3, 0.5);
        // The pig starts at the bottom; the wait ends once it is on the ground and at y -0.6 or
        // higher, or after 400 ticks, then five more ticks let it settle.
        for (int t = 0; t < 400 && (!pig.method_24828() || pig.method_23318() < -0.6); t++) ticks(1);
        ticks(5);
        assertEquals(-0.5, pig.method_23318(), 1e-6, "stands on the surface");
        assertTrue(pig.method_24828() && pig.method_5799());
        pig.setMovementSpeed(0.4F);
        // On this surface a set speed of 0.4 becomes 0.2, half.
        assertEquals(0.2F, pig.method_6029(), 1e-6);
    }

    @Test
    void squidSwimsWithAquaticControlsAndCrawlsOnLand() {
        // At x 40.5 this squid is outside the pool; on land a speed of 0.32 is reduced to 0.02,
        // and one tick sets xBodyRot to -1.8.
        InfectedSquidEntity land = spawn(EntityInit.INFECTED_SQUID, 40.5, 0, 0.5);
        land.setMovementSpeed(0.32F);
        assertEquals(0.02F, land.method_6029(), 1e-6);
        ticks(1);
        assertEquals(-1.8F, land.xBodyRot, 1e-4);
        pool();
        InfectedSquidEntity squid = spawn(EntityInit.INFECTED_SQUID, 0.5, -3, 0.5);
        assertInstanceOf(class_5757.class, squid.getMoveControl());
        assertInstanceOf(class_1412.class, squid.method_5942());
        // The prey starts 8 blocks from the squid; the squid must swim there, and one hit for its
        // damage of 8 leaves the prey at 2.
        class_1477 prey = spawn(class_1299.SQUID, 8.5, -2, 0.5);
        for (int t = 0; t < 200 && prey.getHealth() == 10; t++) ticks(1);
        assertEquals(2, prey.getHealth(), 1e-6, "hit for 8 after swimming there");
        assertEquals(squid.field_6283, squid.method_36454(), 1e-6);
        // zBodyRot grows by 0.0628 per tick of age.
        assertEquals(0.0628F * squid.age, squid.zBodyRot, 0.01);
    }
}
