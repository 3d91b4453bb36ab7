/*
 * Routes GeckoLib resource lookups to one of two DefaultedEntityGeoModel instances chosen by
 * infection phase. Model and texture lookups read INFECTED_PHASE from the render state and default
 * to 1. Animation lookups ask the entity through getPhase when it is an
 * InfectedWaterWalkingMonster and use 1 otherwise.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.client.InfectedRenderState;
import com.example.bloodinfection999.common.entity.InfectedWaterWalkingMonster;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

/**
 * Phase-switching GeoModel that dynamically selects geo/texture based on infection phase.
 * Reads the phase from renderState during rendering.
 */
public class PhaseSwitchingGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final DefaultedEntityGeoModel<T> phase1;
    private final DefaultedEntityGeoModel<T> phase2;

    public PhaseSwitchingGeoModel(class_2960 phase1Path, class_2960 phase2Path) {
        this.phase1 = new DefaultedEntityGeoModel<>(phase1Path);
        this.phase2 = new DefaultedEntityGeoModel<>(phase2Path);
    }

    private DefaultedEntityGeoModel<T> forPhase(int phase) {
        // Only exactly 2 selects phase2; 1, 0, 3 or any other value falls to phase1.
        return phase == 2 ? phase2 : phase1;
    }

    public class_2960 getModelResource(GeoRenderState renderState) {
        int phase = renderState.getOrDefaultGeckolibData(InfectedRenderState.INFECTED_PHASE, 1);
        return forPhase(phase).getModelResource(renderState);
    }

    public class_2960 getTextureResource(GeoRenderState renderState) {
        int phase = renderState.getOrDefaultGeckolibData(InfectedRenderState.INFECTED_PHASE, 1);
        return forPhase(phase).getTextureResource(renderState);
    }

    public class_2960 getAnimationResource(T animatable) {
        int phase = 1;
        if (animatable instanceof InfectedWaterWalkingMonster infectedMob) {
            phase = infectedMob.getPhase();
        }
        return forPhase(phase).getAnimationResource(animatable);
    }

    // Falls back to the other phase's animations
    public class_2960[] getAnimationResourceFallbacks(T animatable) {
        int phase = 1;
        if (animatable instanceof InfectedWaterWalkingMonster infectedMob) {
            phase = infectedMob.getPhase();
        }
        // The fallback is the phase not chosen above, returned as a one-element array: phase 2
        // falls back to phase1's animations and any other phase to phase2's, so phase 3 reads
        // phase1 first, then phase2.
        int otherPhase = (phase == 2) ? 1 : 2;
        return new class_2960[] { forPhase(otherPhase).getAnimationResource(animatable) };
    }
}
