/*
 * Defines an infected monster on the shared water-walking base whose death may be delayed into an
 * explosion. method_6078 rolls once per death: on a hit it sets shouldExplode and stores the
 * damage source instead of dying. method_5773 then counts ticks while calling method_18800 with
 * zeros, and on the tenth tick calls explodeOnDeath. That method plays a sound, spawns two bursts
 * of particles and damages every non-infected class_1309 near the body. It then runs the inherited
 * death with the stored source. Goals, attributes and spawning otherwise follow the pig's pattern,
 * with 40 and 8 as the first and third values.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1339;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class InfectedVillagerEntity extends InfectedWaterWalkingMonster {

    public InfectedVillagerEntity(class_1299<? extends class_1588> pEntityType, class_1937 pLevel) {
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
        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0D)
                .method_26868(class_5134.field_23719, 0.35D)
                .method_26868(class_5134.field_23721, 8.0D)
                .method_26868(class_5134.field_23717, 48.0D);
    }
    
    /**
     * Set only by a postponed death and cleared right after the explosion, so each postponement
     * explodes once.
     */
    private boolean shouldExplode = false;
    private int explodeTimer = 0;
    /**
     * Holds the source of the postponed death; explodeOnDeath is its only reader.
     */
    private class_1282 pendingDeathSource;
    
    @Override
    public void method_5773() {
        super.method_5773();
        InfectedSoundHelper.tickScreech(this);
        if (method_5809()) {
            method_64419(method_48923().method_48813(), 4.0F);
        }
        
        // The timer starts at 0 and is incremented before the check, so the explosion comes on the
        // tenth tick after postponement.
        if (shouldExplode) {
            explodeTimer++;
            // Called with zeros on each waiting tick.
            method_18800(0, 0, 0);
            
            if (explodeTimer >= 10) {
                explodeOnDeath();
                shouldExplode = false;
            }
        }
        
        // Runs after the explosion step on every tick.
        floatOnWaterSurface();
    }
    
    @Override
    public void method_6078(class_1282 pDamageSource) {
        // A death during the wait is ignored, so the first source is kept and no second roll is
        // made.
        if (shouldExplode) {
            return;
        }
        
        // A quarter of deaths are postponed and end in an explosion a few ticks later
        if (method_73183().field_9229.method_43057() < 0.25F) {
            shouldExplode = true;
            explodeTimer = 0;
            pendingDeathSource = pDamageSource;
        } else {
            super.method_6078(pDamageSource);
        }
    }

    public static boolean canSpawn(class_1299<InfectedVillagerEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom) {
        return class_1588.method_20680(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }
    
    private void explodeOnDeath() {
        // Pitch is (1 + (a - b) * 0.2) * 0.7 from two method_43057 results; for 0.8 and 0.3 it is
        // 1.1 * 0.7 = 0.77.
        method_73183().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15152, class_3419.field_15251, 2.0F,
                (1.0F + (method_73183().field_9229.method_43057() - method_73183().field_9229.method_43057()) * 0.2F) * 0.7F);
        
        // Fifty particles; the x and z formula r * w * 2 - w spreads them from -w to +w around the
        // centre, so with w = 0.6 that is -0.6 to 0.6.
        for (int i = 0; i < 50; i++) {
            double offsetX = method_73183().field_9229.method_43059() * 0.3;
            double offsetY = method_73183().field_9229.method_43059() * 0.3;
            double offsetZ = method_73183().field_9229.method_43059() * 0.3;
            ((class_3218) method_73183()).method_14199(class_2398.field_11237,
                this.method_23317() + method_73183().field_9229.method_43057() * method_17681() * 2.0F - method_17681(),
                this.method_23318() + method_73183().field_9229.method_43057() * method_17682(),
                this.method_23321() + method_73183().field_9229.method_43057() * method_17681() * 2.0F - method_17681(),
                0, offsetX, offsetY, offsetZ, 1.0);
        }
        
        // Thirty more particles of a second type, with a narrower spread and smaller 0.2 offset
        // scale.
        for (int i = 0; i < 30; i++) {
            double offsetX = method_73183().field_9229.method_43059() * 0.2;
            double offsetY = method_73183().field_9229.method_43059() * 0.2;
            double offsetZ = method_73183().field_9229.method_43059() * 0.2;
            ((class_3218) method_73183()).method_14199(class_2398.field_11231,
                this.method_23317() + method_73183().field_9229.method_43057() * method_17681() * 1.5F - method_17681() / 2.0F,
                this.method_23318() + method_73183().field_9229.method_43057() * method_17682(),
                this.method_23321() + method_73183().field_9229.method_43057() * method_17681() * 1.5F - method_17681() / 2.0F,
                0, offsetX, offsetY, offsetZ, 1.0);
        }
        
        // The bounding box is grown by 3 on every side.
        class_238 area = this.method_5829().method_1014(3.0D);
        for (class_1309 livingEntity : method_73183().method_8390(
                class_1309.class, 
                area, 
                entity -> entity != this && !isInfectedEntity(entity))) {
            // Each entity in range takes 6.0 from the method_48830 source.
            livingEntity.method_64419(method_48923().method_48830(), 6.0F);
        }
        
        // This calls the superclass directly, skipping this class's override, so the 25% roll is
        // not made again. The death keeps the source that was postponed.
        super.method_6078(pendingDeathSource);
    }
    
    private static boolean isInfectedEntity(class_1297 entity) {
        // Delegates to InfectedEntityUtil so the filter above uses the shared rule.
        return InfectedEntityUtil.isInfectedEntity(entity);
    }
}
