/*
 * Implements infection spread, natural infected-mob spawning and occasional infected trees for the
 * two infected blocks. scheduleSpreadTick queues a block tick after the configured interval.
 * spreadTick, run from those ticks, first requeues itself; if the spread game rule allows, it then
 * rolls a chance that a nearby player raises and converts one of the 26 surrounding blocks.
 * maybeSpawnNaturalInfectedMobs scales its roll by the same interval, so the spawn rate per 500
 * ticks does not depend on how often blocks tick, and it caps the number of infected mobs in the
 * area.
 */
package com.example.bloodinfection999.common.blocks;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.entity.InfectedEntityUtil;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ModGameRules;

import net.minecraft.class_1267;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class InfectionSpreadHelper {
    /**
     * Chance per tick of converting a neighbour before any player bonus.
     */
    private static final float BASE_SPREAD_CHANCE = 0.80f;
    private static final float TREE_SPAWN_CHANCE_ON_SPREAD = 0.05f;
    private static final int NATURAL_SPAWN_INTERVAL_TICKS = 500;
    private static final double NATURAL_SPAWN_CHANCE_PER_INTERVAL = 0.01;
    /**
     * Cap on infected mobs inside the check box around the ticking block; spawning stops once the
     * cap is reached.
     */
    private static final int MAX_LOCAL_INFECTED_MOBS = 12;
    /**
     * Horizontal half-width of that box; its vertical half-height is 8.
     */
    private static final double LOCAL_MOB_CHECK_RADIUS = 18.0;

    public static void scheduleSpreadTick(class_3218 level, class_2338 pos, class_2248 infectedBlock) {
        // The configured value passes through clampTicks before it becomes the delay of the next
        // tick at this position.
        int spreadIntervalTicks = BloodInfectionConfig.clampTicks(BloodInfectionConfig.getSpreadIntervalTicks());
        level.method_64310(pos, infectedBlock, spreadIntervalTicks);
    }

    public static void spreadTick(class_2680 pState, class_3218 pLevel, class_2338 pPos, class_5819 pRandom,
            class_2248 currentInfectedBlock) {
        if (pLevel.method_8608()) {
            return;
        }

        // Rescheduling before the game-rule check keeps the tick chain alive while spread is
        // disabled, so spreading resumes when the rule is turned back on.
        scheduleSpreadTick(pLevel, pPos, currentInfectedBlock);

        if (!pLevel.method_64395().method_76185(ModGameRules.RULE_DO_INFECTION_SPREAD)) {
            return;
        }

        float spreadChance = BASE_SPREAD_CHANCE;

        double x = pPos.method_10263() + 0.5d;
        double y = pPos.method_10264() + 0.5d;
        double z = pPos.method_10260() + 0.5d;
        // Only players within 16 blocks of the block centre affect the chance and the direction of
        // spread.
        class_1657 nearestPlayer = pLevel.method_18459(x, y, z, 16.0, false);

        if (nearestPlayer != null) {
            // These are squared distances, so 1.0 is one block and 16.0 is four. Within one block
            // spread is certain; within four the chance becomes 0.8 * 1.2 = 0.96; farther away it
            // stays 0.8.
            double nearestDistSq = nearestPlayer.method_5649(x, y, z);
            if (nearestDistSq <= 1.0) {
                spreadChance = 1.0f;
            } else if (nearestDistSq <= 16.0) {
                spreadChance *= 1.2f;
            }
        }

        if (pRandom.method_43057() < spreadChance) {
            trySpreadToNeighbour(pLevel, pPos, pRandom, nearestPlayer);
        }
    }

    public static void maybeSpawnNaturalInfectedMobs(class_3218 pLevel, class_2338 pPos, class_5819 pRandom) {
        if (!BloodInfectionConfig.isNaturalInfectedMobSpawningEnabled()) {
            return;
        }

        // No natural spawning happens on peaceful difficulty or when the vanilla game rule read
        // here is off.
        if (pLevel.method_8407() == class_1267.field_5801
                || !pLevel.method_64395().method_76185(class_1928.field_19390)) {
            return;
        }

        class_2338 spawnPos = pPos.method_10084();
        // Water spawns need water in the two blocks above; land spawns need both of those blocks
        // to be air.
        boolean waterSpawn = isWaterSpawnLocation(pLevel, spawnPos);
        if (!waterSpawn && (!pLevel.method_22347(spawnPos) || !pLevel.method_22347(spawnPos.method_10084()))) {
            return;
        }

        int spreadIntervalTicks = BloodInfectionConfig.clampTicks(BloodInfectionConfig.getSpreadIntervalTicks());
        // This tick runs once per interval, so the roll gives a 1% chance per 500 ticks overall.
        // With an interval of 500 it is exactly 0.01; with 20 it is 1 - 0.99^0.04, about 0.0004,
        // which over 25 ticks adds back up to 1%.
        double spawnRollChance = 1.0d
                - Math.pow(1.0d - NATURAL_SPAWN_CHANCE_PER_INTERVAL, spreadIntervalTicks / (double) NATURAL_SPAWN_INTERVAL_TICKS);
        if (pRandom.method_43058() >= spawnRollChance) {
            return;
        }

        // The box starts as the block's unit cube and grows by 18 horizontally and 8 vertically in
        // each direction.
        class_238 localBox = new class_238(pPos).method_1009(LOCAL_MOB_CHECK_RADIUS, 8.0, LOCAL_MOB_CHECK_RADIUS);
        int nearbyInfected = pLevel.method_8390(class_1308.class, localBox,
                InfectedEntityUtil::isInfectedEntity).size();
        if (nearbyInfected >= MAX_LOCAL_INFECTED_MOBS) {
            return;
        }

        // One to three mobs, clamped to the room left under the cap: with 11 infected mobs nearby,
        // only one more can appear.
        int spawnCount = 1 + pRandom.method_43048(3);
        int spawnBudget = MAX_LOCAL_INFECTED_MOBS - nearbyInfected;
        spawnCount = Math.min(spawnCount, spawnBudget);
        // Each attempt runs its own placement checks and can fail, so fewer mobs than counted may
        // appear.
        for (int i = 0; i < spawnCount; i++) {
            if (waterSpawn) {
                spawnSingleNaturalSquid(pLevel, spawnPos, pRandom);
            } else {
                spawnSingleNaturalMob(pLevel, spawnPos, pRandom);
            }
        }
    }

    private static void trySpreadToNeighbour(class_3218 pLevel, class_2338 pPos, class_5819 pRandom,
            @Nullable class_1657 targetPlayer) {
        // One mutable position is reused for all 26 neighbours, so a chosen position is copied to
        // an immutable one before the loop moves it.
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        class_2338 chosenTarget = null;
        int validTargets = 0;
        double bestDistance = Double.MAX_VALUE;

        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) {
                        continue;
                    }

                    mutablePos.method_10103(pPos.method_10263() + dx, pPos.method_10264() + dy, pPos.method_10260() + dz);
                    class_2680 state = pLevel.method_8320(mutablePos);
                    if (!canSpreadInto(state, mutablePos, pLevel)) {
                        continue;
                    }

                    // With a player in range, the valid neighbour closest to that player wins; the
                    // strict comparison keeps the first one found on a tie.
                    if (targetPlayer != null) {
                        double distance = targetPlayer.method_5649(mutablePos.method_10263(), mutablePos.method_10264(), mutablePos.method_10260());
                        if (distance < bestDistance) {
                            bestDistance = distance;
                            chosenTarget = mutablePos.method_10062();
                        }
                    } else {
                        // Reservoir sampling: unbiased random pick among valid targets.
                        validTargets++;
                        // The k-th valid neighbour replaces the current choice with chance 1/k, so
                        // each of n valid neighbours ends up chosen with chance 1/n.
                        if (pRandom.method_43048(validTargets) == 0) {
                            chosenTarget = mutablePos.method_10062();
                        }
                    }
                }
            }
        }

        // No neighbour passed canSpreadInto, for example when all of them are air, fluid,
        // unbreakable or already infected.
        if (chosenTarget == null) {
            return;
        }

        class_2680 targetState = pLevel.method_8320(chosenTarget);
        class_2680 replacementState;

        if (targetState.method_26164(class_3481.field_15475)) {
            // Logs become infected logs, everything else infected blocks.
            replacementState = BlockInit.INFECTED_LOG.method_9564();
        } else {
            replacementState = BlockInit.INFECTED_BLOCK.method_9564();
        }

        // Flag 3 sends neighbour updates and syncs the change to clients. The new block's
        // placement handling then counts it and schedules its own spread ticks.
        boolean changed = pLevel.method_8652(chosenTarget, replacementState, 3);
        if (!changed) {
            return;
        }

        if (pRandom.method_43057() < TREE_SPAWN_CHANCE_ON_SPREAD) {
            trySpawnInfectedTree(pLevel, chosenTarget, pRandom);
        }
    }

    private static void trySpawnInfectedTree(class_3218 pLevel, class_2338 spreadTargetPos, class_5819 pRandom) {
        // Heights run from 4 to 9, since the random bound 6 yields 0 to 5.
        int trunkHeight = 4 + pRandom.method_43048(6);
        class_2338 trunkStart = spreadTargetPos.method_10084();

        // The trunk starts one block above the converted block and must end below the world top.
        // With a bottom of -64 and a height of 384, a 9-log trunk from y 310 passes (319 < 320),
        // but one from y 311 is refused.
        if (trunkStart.method_10264() <= pLevel.method_31607()
                || trunkStart.method_10264() + trunkHeight >= pLevel.method_31607() + pLevel.method_31605()) {
            return;
        }

        // Every trunk position is checked before any log is placed, so one blocked spot cancels
        // the whole tree rather than leaving a partial trunk.
        for (int i = 0; i < trunkHeight; i++) {
            class_2338 logPos = trunkStart.method_10086(i);
            class_2680 stateAtPos = pLevel.method_8320(logPos);
            if (!stateAtPos.method_26215() && !stateAtPos.method_45474()) {
                return;
            }
        }

        // All trunk logs stand upright along the vertical axis.
        class_2680 infectedLog = BlockInit.INFECTED_LOG.method_9564().method_11657(class_2465.field_11459,
                class_2350.class_2351.field_11052);

        for (int i = 0; i < trunkHeight; i++) {
            pLevel.method_8652(trunkStart.method_10086(i), infectedLog, 3);
        }
    }

    private static boolean spawnSingleNaturalMob(class_3218 pLevel, class_2338 spawnPos, class_5819 pRandom) {
        class_1299<? extends class_1308> entityType = pickRandomInfectedType(pRandom);
        // If creation returns null, this attempt is abandoned.
        class_1308 mob = entityType.method_5883(pLevel, class_3730.field_16459);
        if (mob == null) {
            return false;
        }

        // A random offset of up to 0.2 in X and Z around the block centre stops several mobs from
        // one roll from stacking at exactly the same point.
        double spawnX = spawnPos.method_10263() + 0.5 + (pRandom.method_43058() - 0.5) * 0.4;
        double spawnY = spawnPos.method_10264();
        double spawnZ = spawnPos.method_10260() + 0.5 + (pRandom.method_43058() - 0.5) * 0.4;

        mob.method_5814(spawnX, spawnY, spawnZ);
        mob.method_36456(pRandom.method_43057() * 360.0F);
        mob.method_36457(0.0F);

        // The spawn is dropped if the mob's bounding box fails the level's space check.
        if (!pLevel.method_18026(mob.method_5829())) {
            return false;
        }

        class_2338 mobPos = mob.method_24515();
        // The mob's own block position and the one above it are checked for air before the mob is
        // initialised and added.
        if (!pLevel.method_22347(mobPos) || !pLevel.method_22347(mobPos.method_10084())) {
            return false;
        }

        // Initialisation receives the local difficulty at the mob's position and no extra spawn
        // data.
        mob.method_5943(pLevel, pLevel.method_8404(mobPos), class_3730.field_16459, null);
        pLevel.method_8649(mob);
        return true;
    }

    private static boolean spawnSingleNaturalSquid(class_3218 pLevel, class_2338 spawnPos, class_5819 pRandom) {
        class_1308 mob = EntityInit.INFECTED_SQUID.method_5883(pLevel, class_3730.field_16459);
        if (mob == null) {
            return false;
        }

        double spawnX = spawnPos.method_10263() + 0.5 + (pRandom.method_43058() - 0.5) * 0.4;
        double spawnY = spawnPos.method_10264();
        double spawnZ = spawnPos.method_10260() + 0.5 + (pRandom.method_43058() - 0.5) * 0.4;

        mob.method_5814(spawnX, spawnY, spawnZ);
        mob.method_36456(pRandom.method_43057() * 360.0F);
        mob.method_36457(0.0F);

        if (!pLevel.method_18026(mob.method_5829())) {
            return false;
        }

        class_2338 mobPos = mob.method_24515();
        // Same two-block water test as the caller, applied to the squid's actual block position.
        if (!isWaterSpawnLocation(pLevel, mobPos)) {
            return false;
        }

        mob.method_5943(pLevel, pLevel.method_8404(mobPos), class_3730.field_16459, null);
        pLevel.method_8649(mob);
        return true;
    }

    private static class_1299<? extends class_1308> pickRandomInfectedType(class_5819 pRandom) {
        // The roll yields 0 to 7, so each of the eight types has a 1 in 8 chance; the default arm
        // covers 7.
        return switch (pRandom.method_43048(8)) {
            case 0 -> EntityInit.INFECTED_CHICKEN;
            case 1 -> EntityInit.INFECTED_PIG;
            case 2 -> EntityInit.INFECTED_SHEEP;
            case 3 -> EntityInit.INFECTED_COW;
            case 4 -> EntityInit.INFECTED_VILLAGER;
            case 5 -> EntityInit.INFECTED_BUNNY;
            case 6 -> EntityInit.INFECTED_CAT;
            default -> EntityInit.INFECTED_IRON_GOLEM;
        };
    }

    private static boolean isWaterSpawnLocation(class_3218 pLevel, class_2338 spawnPos) {
        // True only when both this position and the block above contain fluid in the water tag.
        return pLevel.method_8316(spawnPos).method_15767(class_3486.field_15517)
                && pLevel.method_8316(spawnPos.method_10084()).method_15767(class_3486.field_15517);
    }

    private static boolean canSpreadInto(class_2680 state, class_2338 pos, class_3218 level) {
        // Already infected blocks are skipped, so a spread roll is never spent converting a block
        // into what it already is.
        if (state.method_27852(BlockInit.INFECTED_BLOCK) || state.method_27852(BlockInit.INFECTED_LOG)) {
            return false;
        }
        // Air and the water and lava blocks are never converted.
        if (state.method_26215() || state.method_27852(class_2246.field_10382) || state.method_27852(class_2246.field_10164)) {
            return false;
        }
        // A hardness of -1 marks unbreakable blocks, which are left alone.
        return state.method_26214(level, pos) != -1.0f;
    }
}
