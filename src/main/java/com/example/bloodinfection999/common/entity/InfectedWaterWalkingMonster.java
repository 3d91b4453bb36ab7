/*
 * Abstract base for infected monsters that walk on water. It keeps four synced values: phase, kill
 * count, tentacle swing and a spawn flag. Only phase and kill count are written to and read from
 * saved data. incrementKillCount can move phase 1 to 2 and fire an explosion and sound.
 * method_26319 reports water as walkable, method_6029 halves speed in water, and each tick floats
 * the entity at the surface.
 */
package com.example.bloodinfection999.common.entity;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3726;
import net.minecraft.class_7;

public abstract class InfectedWaterWalkingMonster extends class_1588 {

    private static final float WATER_SPEED_MULTIPLIER = 0.5F;
    private static final class_2940<Integer> DATA_PHASE = class_2945.method_12791(InfectedWaterWalkingMonster.class, class_2943.field_13327);
    private static final class_2940<Integer> DATA_KILL_COUNT = class_2945.method_12791(InfectedWaterWalkingMonster.class, class_2943.field_13327);
    private static final class_2940<Float> DATA_TENTACLE_SWING = class_2945.method_12791(InfectedWaterWalkingMonster.class, class_2943.field_13320);
    /**
     * Exposed only through isSpawnInfectedMass and setSpawnInfectedMass.
     */
    private static final class_2940<Boolean> DATA_SPAWN_INFECTED_MASS = class_2945.method_12791(InfectedWaterWalkingMonster.class, class_2943.field_13323);

    protected InfectedWaterWalkingMonster(class_1299<? extends class_1588> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        this.method_5941(class_7.field_18, 0.0F);
        this.method_5941(class_7.field_4, 0.0F);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Phase starts at 1, and incrementKillCount moves it to 2.
        builder.method_56912(DATA_PHASE, 1);
        // Kill count starts at 0, swing at 0.0 and the spawn flag at false.
        builder.method_56912(DATA_KILL_COUNT, 0);
        builder.method_56912(DATA_TENTACLE_SWING, 0.0F);
        builder.method_56912(DATA_SPAWN_INFECTED_MASS, false);
    }

    public int getPhase() {
        return this.field_6011.method_12789(DATA_PHASE);
    }

    public void setPhase(int phase) {
        this.field_6011.method_12778(DATA_PHASE, phase);
    }

    public int getKillCount() {
        return this.field_6011.method_12789(DATA_KILL_COUNT);
    }

    public void setKillCount(int count) {
        this.field_6011.method_12778(DATA_KILL_COUNT, count);
    }
    
    public void incrementKillCount() {
        int newCount = getKillCount() + 1;
        setKillCount(newCount);
        
        // From the fifth kill onward each kill rolls again while phase is 1, so kills 1 to 4 never
        // trigger it; once phase is 2, no more rolls occur.
        if (newCount >= 5 && getPhase() == 1) {
            if (this.field_5974.method_43057() < 0.2F) {
                setPhase(2);
                triggerPhase2Effects();
            }
        }
    }
    
    protected void triggerPhase2Effects() {
        // Creates an explosion of power 1.0 at the entity's own position.
        this.method_73183().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 1.0F,
                class_1937.class_7867.field_40889);
        this.method_73183().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15152, class_3419.field_15251, 1.0F, 1.0F);
        
        // Only InfectedCowEntity instances reset the swing, which method_5773 then grows while in
        // phase 2.
        if (this instanceof InfectedCowEntity) {
            setTentacleSwing(0.0F);
        }
    }

    public float getTentacleSwing() {
        return this.field_6011.method_12789(DATA_TENTACLE_SWING);
    }

    public void setTentacleSwing(float swing) {
        this.field_6011.method_12778(DATA_TENTACLE_SWING, swing);
    }

    public boolean isSpawnInfectedMass() {
        return this.field_6011.method_12789(DATA_SPAWN_INFECTED_MASS);
    }

    public void setSpawnInfectedMass(boolean spawn) {
        this.field_6011.method_12778(DATA_SPAWN_INFECTED_MASS, spawn);
    }

    @Override
    protected void method_5652(class_11372 output) {
        super.method_5652(output);
        // Swing and the spawn flag are not written, so they take their defaults again after
        // loading.
        output.method_71465("Phase", getPhase());
        output.method_71465("KillCount", getKillCount());
    }

    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        // These defaults match method_5693's, so data without these keys loads as a fresh entity.
        setPhase(input.method_71424("Phase", 1));
        setKillCount(input.method_71424("KillCount", 0));
    }

    @Override
    public boolean method_26319(class_3610 fluidState) {
        // True only for water-tagged fluid; other fluids are not walkable.
        return fluidState.method_15767(class_3486.field_15517);
    }

    @Override
    public float method_6029() {
        float base = super.method_6029();
        // With a base of 0.3 this gives 0.15 in water and 0.3 on land.
        return this.method_5799() ? base * WATER_SPEED_MULTIPLIER : base;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        floatOnWaterSurface();
        
        if (getPhase() == 2 && this instanceof InfectedCowEntity) {
            // Grows by 0.1 per tick with no limit, reaching 2.0 after 20 ticks.
            this.setTentacleSwing(getTentacleSwing() + 0.1F);
        }
    }

    // Stands on the water surface when only the top layer is water, otherwise drifts upwards
    protected void floatOnWaterSurface() {
        // Does nothing out of water.
        if (!this.method_5799()) {
            return;
        }

        class_2338 pos = this.method_24515();
        class_3726 collisionContext = class_3726.method_16195(this);
        
        // The surface case needs both the class_3726 check against field_24412 at the current
        // block and no water in the block above.
        if (collisionContext.method_16192(class_2404.field_24412, pos, true)
                && !this.method_73183().method_8316(pos.method_10084()).method_15767(class_3486.field_15517)) {
            // Passes true to method_24830 so the entity rests on the surface.
            this.method_24830(true);
        } else {
            // Velocity is halved and raised by 0.05 each tick; vertical -0.2 becomes -0.05, and
            // repeated ticks settle at 0.1, where 0.5 * 0.1 + 0.05 = 0.1.
            this.method_18799(this.method_18798().method_1021(0.5D).method_1031(0.0D, 0.05D, 0.0D));
        }
    }
}
