/*
 * Extends the class_1366 goal with its own path refresh on top of the inherited tick. method_6269
 * resets a countdown to zero, and each method_6268 call decrements it, so the first tick after a
 * start re-paths at once. Later re-paths wait a randomized delay.
 */
package com.example.bloodinfection999.common.entity.ai.goal;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;

public class InfectedMeleeAttackGoal extends class_1366 {
    private static final int MIN_PATH_RECALC_TICKS = 4;
    private static final int MAX_PATH_RECALC_TICKS = 7;
    private final class_1314 mob;
    private int ticksUntilNextPathRecalculation;
    private final double speedModifier;

    public InfectedMeleeAttackGoal(class_1314 pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.ticksUntilNextPathRecalculation = 0;
    }

    @Override
    public void method_6268() {
        super.method_6268();
        this.ticksUntilNextPathRecalculation--;
        if (this.ticksUntilNextPathRecalculation <= 0) {
            // The delay is MIN_PATH_RECALC_TICKS plus a draw with bound 3 from the mob's
            // method_59922 random source.
            this.ticksUntilNextPathRecalculation = MIN_PATH_RECALC_TICKS + this.mob.method_59922().method_43048(3);
            class_1309 target = this.mob.method_5968();
            // The countdown restarts even when there is no target or method_5805 is false, so a
            // missing target is only rechecked after the next delay.
            if (target != null && target.method_5805()) {
                this.mob.method_5942().method_6335(target, this.speedModifier);
            }
        }
    }
}
