/*
 * Defines an infected monster on the shared water-walking base, nearly identical to the pig. Its
 * goals, chase speed 1.15 and tick steps match the pig's. Only the third attribute value is lower,
 * at 2.0. Spawning uses the stock class_1588 check, and death handling is inherited.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;

import net.minecraft.class_1299;
import net.minecraft.class_1339;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class InfectedSheepEntity extends InfectedWaterWalkingMonster {

    public InfectedSheepEntity(class_1299<? extends class_1588> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The predicate ignores its argument and always returns true.
        this.field_6201.method_6277(1, new class_1339(this, difficulty -> true));
        this.field_6201.method_6277(2, new InfectedMeleeAttackGoal(this, 1.15D, true));
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        // Targeting is left to the shared helper so all infected types pick targets alike.
        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        // The 2.0 third value is the lowest of the shown types; the other three values equal the
        // pig's.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 30.0D)
                .method_26868(class_5134.field_23719, 0.35D)
                .method_26868(class_5134.field_23721, 2.0D)
                .method_26868(class_5134.field_23717, 48.0D);
    }

    @Override
    public void method_5773() {
        // floatOnWaterSurface runs inside the base tick, before the steps below.
        super.method_5773();
        InfectedSoundHelper.tickScreech(this);
        if (method_5809()) {
            // Applies 4.0 damage from method_48813 on each tick that method_5809 is true.
            method_64419(method_48923().method_48813(), 4.0F);
        }
    }

    public static boolean canSpawn(class_1299<InfectedSheepEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom) {
        // Uses the stock class_1588 spawn rule.
        return class_1588.method_20680(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }
}
