/*
 * Defines a water-bound infected monster that extends class_1588 directly, not the water-walking
 * base, so it has no phase or kill-count data. The constructor zeroes three class_7 values and
 * installs its own field_6207 and field_6206 objects, and method_5965 supplies a class_1412
 * navigator. method_6007 eases four public rotation fields toward targets worked out from the
 * current velocity, keeping last-call copies beside them. Movement is handled by method_6091 only
 * when both method_6034 and method_5799 hold, with method_6029 scaling speed by whether the entity
 * is in water. Position scoring and canSpawn both favour water.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;

import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1332;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5757;
import net.minecraft.class_5819;
import net.minecraft.class_7;

public class InfectedSquidEntity extends class_1588 {

    /**
     * With a base of 1.0, method_6029 returns 0.5 while method_5799 holds and 0.0625 otherwise.
     */
    private static final float WATER_SPEED_MULTIPLIER = 0.5F;
    private static final float LAND_SPEED_MULTIPLIER = 0.0625F;
    /**
     * Fraction of the gap to the target closed per method_6007 call while in water.
     */
    private static final float ROTATE_LERP = 0.1F;
    /**
     * Scales the angle from method_15349 before it is compared with field_6283 and xBodyRot.
     */
    private static final float RAD_TO_DEG = 57.295776F;
    /**
     * Out of water, xBodyRot closes only 2% of its gap per call, far slower than in water.
     */
    private static final float AIR_X_ROTATE_LERP = 0.02F;

    /**
     * Public so other code can read it; each O field holds the value from the start of the latest
     * method_6007 call.
     */
    public float xBodyRot;
    public float xBodyRotO;
    public float zBodyRot;
    public float zBodyRotO;

    public InfectedSquidEntity(class_1299<? extends class_1588> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        this.method_5941(class_7.field_18, 0.0F);
        this.method_5941(class_7.field_4, 0.0F);
        this.method_5941(class_7.field_12, 0.0F);
        // Replaces the inherited field_6207 with a class_5757 built from these fixed numbers.
        this.field_6207 = new class_5757(this, 85, 10, 1.0F, 0.0F, true);
        this.field_6206 = new class_1332(this, 10);
    }

    @Override
    protected void method_5959() {
        // Unlike the base subclasses, there are no priority-0 or priority-1 goals of other kinds
        // here; the melee goal takes priority 1.
        this.field_6201.method_6277(1, new InfectedMeleeAttackGoal(this, 1.15D, true));
        this.field_6201.method_6277(2, new class_1379(this, 1.0D, 60));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(4, new class_1376(this));
        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 60.0D)
                .method_26868(class_5134.field_23719, 0.35D)
                .method_26868(class_5134.field_23721, 8.0D)
                .method_26868(class_5134.field_23717, 48.0D);
    }

    @Override
    public boolean method_6094() {
        // Always true for this type.
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        InfectedSoundHelper.tickScreech(this);
        if (method_5809()) {
            method_64419(method_48923().method_48813(), 4.0F);
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // The copies are taken before any update, so each pair holds the before and after values
        // of one call.
        this.xBodyRotO = this.xBodyRot;
        this.zBodyRotO = this.zBodyRot;
        class_243 motion = this.method_18798();
        double horizontal = motion.method_37267();

        if (this.method_5799()) {
            // Moves field_6283 10% of the way to the target each call; from 0 toward a target of
            // 90 it goes 9, then 17.1.
            this.field_6283 += (-(float) class_3532.method_15349(motion.field_1352, motion.field_1350) * RAD_TO_DEG - this.field_6283) * ROTATE_LERP;
            this.method_36456(this.field_6283);
            // Grows by a fixed step every call in water and is never wrapped or clamped.
            this.zBodyRot += 0.06283186F;
            this.xBodyRot += (-(float) class_3532.method_15349(horizontal, motion.field_1351) * RAD_TO_DEG - this.xBodyRot) * ROTATE_LERP;
        } else {
            // Eases toward -90; from 0 one call gives -1.8.
            this.xBodyRot += (-90.0F - this.xBodyRot) * AIR_X_ROTATE_LERP;
        }
    }

    @Override
    protected class_1408 method_5965(class_1937 pLevel) {
        return new class_1412(this, pLevel);
    }

    @Override
    public void method_6091(class_243 pTravelVector) {
        if (this.method_6034() && this.method_5799()) {
            // Applies the input at method_6029's speed, then moves by the resulting velocity.
            this.method_5724(this.method_6029(), pTravelVector);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Scaling by 0.9 after each move makes velocity decay without input, 1.0 to 0.9 to
            // 0.81.
            this.method_18799(this.method_18798().method_1021(0.9D));
        } else {
            // Any other case, including out of water, falls back to the inherited travel.
            super.method_6091(pTravelVector);
        }
    }

    @Override
    public float method_6029() {
        float base = super.method_6029();
        return this.method_5799() ? base * WATER_SPEED_MULTIPLIER : base * LAND_SPEED_MULTIPLIER;
    }

    @Override
    public float method_6144(class_2338 pPos, class_4538 pLevel) {
        // Water positions score 10 and all others -5.
        return pLevel.method_8316(pPos).method_15767(class_3486.field_15517) ? 10.0F : -5.0F;
    }

    public static boolean canSpawn(class_1299<InfectedSquidEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom) {
        // Both the position and the one above must hold water; spawn type and random are not used.
        return pLevel.method_8316(pPos).method_15767(class_3486.field_15517) && pLevel.method_8316(pPos.method_10084()).method_15767(class_3486.field_15517);
    }
}
