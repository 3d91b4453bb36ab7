/*
 * Defines an infected cow that fights like the other infected animals, with 40 health, 0.35 speed,
 * 4 attack damage and a 48-block follow range, until its inherited phase reaches 2. In phase 2 it
 * is frozen in place on each tick, and every 200 server ticks it summons a random infected mob
 * above itself with an explosion, a sound and particles. Outside phase 2 it screeches and takes
 * extra damage while burning. Its animation is "die" in phase 2, otherwise "walk" or "idle".
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;
import com.example.bloodinfection999.core.init.EntityInit;

import java.util.List;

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
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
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

public class InfectedCowEntity extends InfectedWaterWalkingMonster implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Counts ticks while in phase 2 on the server, and resets to 0 after each summon.
     */
    private int massSpawnTimer = 0;

    public InfectedCowEntity(class_1299<? extends class_1588> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1339(this, difficulty -> true));
        this.field_6201.method_6277(2, new InfectedMeleeAttackGoal(this, 1.15, true));

        // Wandering behavior
        this.field_6201.method_6277(3, new class_1394(this, 1.0));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));

        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.35)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Phase 2 replaces the normal tick behavior, so no screech and no burn damage happen while
        // the cow is summoning.
        if (this.getPhase() == 2) {
            // Hold the cow in place during the mass spawn
            this.method_5875(true); // Disable gravity
            // Runs after the inherited tick, so any velocity picked up this tick is dropped before
            // the next movement step.
            this.method_18800(0.0, 0.0, 0.0); // Zero out velocity

            // Only the server counts and spawns, while the client still applies the freeze above,
            // so its view stays in place.
            if (!this.method_73183().method_8608()) {
                massSpawnTimer++;
                
                // Example: entering phase 2 with the timer at 0, the first summon happens on the
                // 200th server tick, and another follows every 200 ticks after that.
                if (massSpawnTimer >= 200) { // 200 ticks = 10 seconds
                    massSpawnTimer = 0;
                    spawnRandomInfectedMob();
                }
            }
        } else {
            InfectedSoundHelper.tickScreech(this);
            if (this.method_5809()) {
                this.method_64419(this.method_48923().method_48813(), 4.0F);
            }
        }
    }

    private void spawnRandomInfectedMob() {
        if (!(this.method_73183() instanceof class_3218 serverLevel)) return;

        // The list includes the cow's own type, so a cow can summon another cow.
        List<class_1299<? extends class_1588>> infectedTypes = List.of(
                EntityInit.INFECTED_CHICKEN,
                EntityInit.INFECTED_PIG,
                EntityInit.INFECTED_SHEEP,
                EntityInit.INFECTED_COW,
                EntityInit.INFECTED_VILLAGER,
                EntityInit.INFECTED_BUNNY,
                EntityInit.INFECTED_CAT,
                EntityInit.INFECTED_SQUID,
                EntityInit.INFECTED_IRON_GOLEM
        );

        // nextInt over the nine-element list picks each index from 0 to 8 with equal chance, and
        // index 3 yields another infected cow.
        class_1299<? extends class_1588> randomType = infectedTypes.get(this.field_5974.method_43048(infectedTypes.size()));
        class_1588 mob = randomType.method_5883(serverLevel, class_3730.field_16468);

        // If creation returns null, nothing further happens, so there is no explosion, sound or
        // particles.
        if (mob != null) {
            // Spawn the mob slightly above the cow
            mob.method_5814(this.method_23317(), this.method_23318() + 2.0, this.method_23321());
            mob.method_36456(this.method_36454()); // Sync rotation
            
            serverLevel.method_8649(mob);
            
            // Play Explosion Effects
            serverLevel.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 1.0F, class_1937.class_7867.field_40888);
            // The player argument is null, so the sound is sent to every nearby player at the
            // cow's position.
            serverLevel.method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15251, 1.0F, 1.0F);
            
            // Send a massive particle burst
            for (int i = 0; i < 20; ++i) {
                // Horizontal offsets are Gaussian values scaled by 0.5, so most particles land
                // within about one block of the cow's center. Height is uniform from 0 to 2 blocks
                // above its feet.
                double px = this.method_23317() + (this.field_5974.method_43059() * 0.5);
                double py = this.method_23318() + (this.field_5974.method_43058() * 2.0);
                double pz = this.method_23321() + (this.field_5974.method_43059() * 0.5);
                // Each call sends one particle at an exact point, with zero spread and zero speed,
                // and the loop supplies the scatter.
                serverLevel.method_14199(class_2398.field_11236, px, py, pz, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    public static boolean canSpawn(class_1299<InfectedCowEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom)
    {
        return method_20680(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }

    private static final RawAnimation WALK_ANIM = RawAnimation.begin().thenLoop("walk");

    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation DIE_ANIM = RawAnimation.begin().thenLoop("die");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController("controller", state -> {
            InfectedCowEntity cow = (InfectedCowEntity) state.animatable();
            // Phase 2 is checked first, so the die animation wins even while the cow is moving.
            if (cow.getPhase() == 2) {
                return state.setAndContinue(DIE_ANIM);
            }
            if (state.isMoving()) {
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
