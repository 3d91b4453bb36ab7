/*
 * Plays squish and screech sounds, throttled per living entity through a synchronized WeakHashMap
 * of Cooldowns, whose entries vanish once an entity is no longer strongly referenced. Step
 * squishes come from playSquishOnStep, called directly or via playSquishWhileOnInfectedBlock after
 * it confirms INFECTED_BLOCK at method_23312. Hit squishes come from isInfectedAndPlayHitSquish,
 * which filters with InfectedEntityUtil first. tickScreech, called repeatedly for a class_1588,
 * may screech once per interval.
 */
package com.example.bloodinfection999.common.sound;

import com.example.bloodinfection999.common.entity.InfectedEntityUtil;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.SoundInit;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

/**
 * Server-side sound effects for infection flesh and infected mobs.
 */
public final class InfectedSoundHelper {
    private InfectedSoundHelper() {}

    /**
     * Each field holds the last play time of one sound kind, with 0 meaning never played. The
     * kinds throttle independently, so a step squish never delays a hit squish.
     */
    private static final class Cooldowns {
        long step;
        long hit;
        long screech;
    }

    private static final Map<class_1309, Cooldowns> COOLDOWNS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final long STEP_SQUISH_COOLDOWN_TICKS = 20L;
    private static final long HIT_SQUISH_COOLDOWN_TICKS = 20L;
    private static final long SCREECH_INTERVAL_TICKS = 200L;
    private static final float SCREECH_CHANCE_PER_INTERVAL = 0.25f;
    private static final double SCREECH_PLAYER_RANGE = 25.0;

    public static void playSquishOnStep(class_1937 level, class_2338 pos, class_1297 entity) {
        if (level.method_8608() || !(entity instanceof class_1309 living)) {
            return;
        }
        long time = level.method_75260();
        Cooldowns cd = COOLDOWNS.computeIfAbsent(living, key -> new Cooldowns());
        // If the last step was at time 100, times 100 to 119 return early and 120 plays. A fresh
        // entry has step 0, so the first squish plays once time reaches 20.
        if (time - cd.step < STEP_SQUISH_COOLDOWN_TICKS) {
            return;
        }
        cd.step = time;
        // The sound is centered in the block at pos, not at the entity.
        level.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                SoundInit.INFECTED_SQUISH, class_3419.field_15245, 0.8f, 1.0f);
    }

    public static void playSquishWhileOnInfectedBlock(class_1937 level, class_1309 living) {
        if (level.method_8608()) {
            return;
        }
        class_2338 pos = living.method_23312();
        if (!level.method_8320(pos).method_27852(BlockInit.INFECTED_BLOCK)) {
            return;
        }
        playSquishOnStep(level, pos, living);
    }

    public static void playSquishOnHit(class_1309 target) {
        class_1937 level = target.method_73183();
        if (level.method_8608()) {
            return;
        }
        long time = level.method_75260();
        Cooldowns cd = COOLDOWNS.computeIfAbsent(target, key -> new Cooldowns());
        // Same throttle as steps, but tracked in its own field.
        if (time - cd.hit < HIT_SQUISH_COOLDOWN_TICKS) {
            return;
        }
        cd.hit = time;
        level.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                SoundInit.INFECTED_SQUISH, class_3419.field_15251, 0.9f, 1.0f);
    }

    public static void tickScreech(class_1588 infectedMob) {
        if (!(infectedMob.method_73183() instanceof class_3218 serverLevel)) {
            return;
        }
        long time = serverLevel.method_75260();
        Cooldowns cd = COOLDOWNS.computeIfAbsent(infectedMob, key -> new Cooldowns());
        // A zero screech time marks the first call, which only records the time, so no screech
        // comes before a full interval.
        if (cd.screech == 0L) {
            cd.screech = time;
            return;
        }
        if (time - cd.screech < SCREECH_INTERVAL_TICKS) {
            return;
        }
        // The interval restarts before the player and chance checks. A failed check therefore
        // waits 200 ticks before the next roll instead of retrying each tick.
        cd.screech = time;

        class_1657 nearest = serverLevel.method_18460(infectedMob, SCREECH_PLAYER_RANGE);
        if (nearest == null) {
            return;
        }
        // With a 0.25 threshold, draws from field_9229 at or above it skip this interval.
        if (serverLevel.field_9229.method_43057() >= SCREECH_CHANCE_PER_INTERVAL) {
            return;
        }
        serverLevel.method_43128(null, infectedMob.method_23317(), infectedMob.method_23318(), infectedMob.method_23321(),
                SoundInit.INFECTED_SCREECH, class_3419.field_15251, 1.0f, 1.0f);
    }

    /**
     * Plays the infected hit squish when {@code target} is an infected entity.
     *
     * @return whether the target was infected
     */
    public static boolean isInfectedAndPlayHitSquish(class_1309 target) {
        if (!InfectedEntityUtil.isInfectedEntity(target)) {
            return false;
        }
        playSquishOnHit(target);
        return true;
    }
}
