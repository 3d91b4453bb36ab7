/*
 * Defines an infected bunny as a hostile mob with fixed movement goals, fixed stats and a per-tick
 * screech. Movement goals sit at priorities 0 to 5, and lower numbers run first. Targeting is
 * delegated to InfectedEntityUtil, so the bunny attacks any live entity that is not infected. Its
 * attributes give 28 health, 0.30 speed, 3 attack damage and a 48-block follow range.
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

public class InfectedBunnyEntity extends InfectedWaterWalkingMonster {

    public InfectedBunnyEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The predicate accepts every difficulty, so doors are broken on any of them.
        this.field_6201.method_6277(1, new class_1339(this, difficulty -> true));
        // The attack goal outranks wandering, so a found target interrupts idle movement.
        this.field_6201.method_6277(2, new InfectedMeleeAttackGoal(this, 1.15, true));

        // Wandering behavior
        this.field_6201.method_6277(3, new class_1394(this, 1.0));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));

        // Target goals go on the separate target selector, so they run alongside the movement
        // goals above.
        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 28.0)
                .method_26868(class_5134.field_23719, 0.30)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The screech helper runs after the inherited tick, on every tick and on both logical
        // sides.
        InfectedSoundHelper.tickScreech(this);
    }

    public static boolean canSpawn(class_1299<InfectedBunnyEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom)
    {
        // Spawning uses only the inherited hostile-mob check, with no extra rules.
        return method_20680(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }
}
