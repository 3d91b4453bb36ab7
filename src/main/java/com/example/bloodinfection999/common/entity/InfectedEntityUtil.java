/*
 * Shared targeting rules for the infected mobs. addAggressiveTargetGoals puts a hurt-by goal at
 * priority 1 and a living-entity target goal at priority 2. The priority-2 goal filters candidates
 * through isValidTarget: the entity must be non-null, alive and not one of the nine infected
 * classes, and a player must also pass two state checks.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedHurtByTargetGoal;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1355;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;

public final class InfectedEntityUtil {

    private InfectedEntityUtil() {
    }

    public static void addAggressiveTargetGoals(class_1314 mob, class_1355 targetSelector) {
        targetSelector.method_6277(1, new InfectedHurtByTargetGoal(mob));
        // This filter rejects infected mobs, so infected mobs never target each other through this
        // goal.
        targetSelector.method_6277(2, new class_1400<>(mob, class_1309.class, 2, false, false, new InfectedTargetSelector()));
    }

    public static boolean isValidTarget(@Nullable class_1309 entity) {
        if (entity == null || !entity.method_5805() || isInfectedEntity(entity)) {
            return false;
        }
        if (entity instanceof class_1657 player) {
            // Players in spectator mode, or for whom method_68878 is true, are never accepted.
            return !player.method_68878() && !player.method_7325();
        }
        return true;
    }

    public static boolean isInfectedEntity(@Nullable class_1297 entity) {
        // A new infected type must be added here, or other infected mobs would treat it as a valid
        // target. A null entity gives false.
        return entity instanceof InfectedChickenEntity
                || entity instanceof InfectedPigEntity
                || entity instanceof InfectedSheepEntity
                || entity instanceof InfectedCowEntity
                || entity instanceof InfectedVillagerEntity
                || entity instanceof InfectedBunnyEntity
                || entity instanceof InfectedCatEntity
                || entity instanceof InfectedIronGolemEntity
                || entity instanceof InfectedSquidEntity;
    }

    private static final class InfectedTargetSelector implements class_4051.class_10254 {
        @Override
        public boolean method_18303(class_1309 entity, class_3218 level) {
            return InfectedEntityUtil.isValidTarget(entity);
        }
    }
}
