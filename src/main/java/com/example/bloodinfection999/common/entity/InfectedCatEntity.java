/*
 * Defines an infected cat with the same goal layout and screech tick as the other infected
 * animals, plus 40 health, 0.30 speed, 4 attack damage and a 48-block follow range. It also
 * implements GeckoLib's GeoEntity. A single controller animates its model, looping "walk" while
 * the entity moves and "idle" otherwise, and each instance keeps its own animation state in a
 * cache.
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class InfectedCatEntity extends InfectedWaterWalkingMonster implements GeoEntity {

    /**
     * GeckoLib keeps this instance's animation state here, so it must be created per entity and
     * returned from getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public InfectedCatEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The lambda accepts every difficulty, so door breaking is never limited by difficulty.
        this.field_6201.method_6277(1, new class_1339(this, difficulty -> true));
        this.field_6201.method_6277(2, new InfectedMeleeAttackGoal(this, 1.15, true));

        // Wandering behavior
        this.field_6201.method_6277(3, new class_1394(this, 1.0));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));

        // Adds the shared target goals, which skip other infected mobs, dead entities and some
        // players.
        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.30)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        InfectedSoundHelper.tickScreech(this);
    }

    public static boolean canSpawn(class_1299<InfectedCatEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom)
    {
        // Uses the inherited hostile-mob spawn check, with no cat-specific conditions.
        return method_20680(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }

    /**
     * Static animation definitions are built once and shared by every cat.
     */
    private static final RawAnimation WALK_ANIM = RawAnimation.begin().thenLoop("walk");

    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("idle");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller handles the walk/idle states
        controllers.add(new AnimationController("controller", state -> {
            // The controller evaluates this lambda again as it runs, so the switch between walk
            // and idle follows movement without any extra state.
            if (state.isMoving()) {
                return state.setAndContinue(WALK_ANIM);
            }
            return state.setAndContinue(IDLE_ANIM);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Must return the same cache on every call, since GeckoLib reads the stored animation
        // state from it.
        return this.cache;
    }
}
