/*
 * Defines an infected chicken with the shared infected goal layout and targeting, plus 25 health,
 * 0.35 speed, 4 attack damage and a 48-block follow range. Each tick runs the inherited logic,
 * then the screech helper, then extra damage while burning. A GeckoLib controller loops "walk"
 * while the chicken moves, unless the inherited phase is 2, in which case it stays on "idle".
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

public class InfectedChickenEntity extends InfectedWaterWalkingMonster implements GeoEntity {

    /**
     * Per-instance GeckoLib animation state, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public InfectedChickenEntity(class_1299<? extends class_1588> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Every difficulty passes this predicate, so doors can be broken on any difficulty.
        this.field_6201.method_6277(1, new class_1339(this, difficulty -> true));
        this.field_6201.method_6277(2, new InfectedMeleeAttackGoal(this, 1.15, true));

        // Wandering behavior
        this.field_6201.method_6277(3, new class_1394(this, 1.0));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));

        // Shared target goals: the chicken attacks any entity that isValidTarget accepts, which
        // excludes all other infected types.
        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 25.0)
                .method_26868(class_5134.field_23719, 0.35)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        InfectedSoundHelper.tickScreech(this);
        // While burning, a 4-point hit is attempted on every tick on top of whatever the inherited
        // tick applies. With 25 health, seven such hits (28) would kill it if none were blocked.
        if (this.method_5809()) {
            this.method_64419(this.method_48923().method_48813(), 4.0F);
        }
    }

    public static boolean canSpawn(class_1299<InfectedChickenEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom)
    {
        // Only the inherited hostile-mob spawn rule applies.
        return method_20680(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }

    private static final RawAnimation WALK_ANIM = RawAnimation.begin().thenLoop("walk");

    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("idle");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller handles the walk/idle states
        controllers.add(new AnimationController("controller", state -> {
            // The cast holds because this controller is registered only on a chicken.
            InfectedChickenEntity chicken = (InfectedChickenEntity) state.animatable();
            
            // In phase 2 movement is ignored, so a chicken that is pushed in phase 2 still shows
            // idle.
            if (state.isMoving() && chicken.getPhase() != 2) {
                return state.setAndContinue(WALK_ANIM);
            }
            return state.setAndContinue(IDLE_ANIM);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
