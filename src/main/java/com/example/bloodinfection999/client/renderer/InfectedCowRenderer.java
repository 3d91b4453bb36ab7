/*
 * Renders InfectedCowEntity with GeckoLib through a PhaseSwitchingGeoModel that is given one
 * resource id for each phase. GeckoLib gets an empty InfectedRenderState from createRenderState.
 * addRenderData then lets the superclass gather its own data before the entity's current phase is
 * stored under the INFECTED_PHASE key.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.client.InfectedRenderState;
import com.example.bloodinfection999.client.model.PhaseSwitchingGeoModel;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class InfectedCowRenderer extends GeoEntityRenderer<InfectedCowEntity, InfectedRenderState> {

	/**
	 * The two ids share the mod namespace and differ only in their phase suffix; they reach the
	 * model in the order PHASE1, PHASE2.
	 */
	private static final class_2960 PHASE1 = class_2960.method_60655(BloodInfection999.MOD_ID, "infectedcowphase1");
	private static final class_2960 PHASE2 = class_2960.method_60655(BloodInfection999.MOD_ID, "infectedcowphase2");

	public InfectedCowRenderer(class_5617.class_5618 context) {
		super(context, new PhaseSwitchingGeoModel<>(PHASE1, PHASE2));
		// Assigned after super returns, so 0.7f replaces whatever value the superclass constructor
		// left in field_4673.
		this.field_4673 = 0.7f;
	}

	@Override
	public InfectedRenderState createRenderState(InfectedCowEntity animatable, Void relatedObject) {
		return new InfectedRenderState();
	}

	@Override
	public void addRenderData(InfectedCowEntity animatable, Void relatedObject, InfectedRenderState renderState, float partialTick) {
		// Called first so GeckoLib's standard data is in place before the phase entry is added.
		super.addRenderData(animatable, relatedObject, renderState, partialTick);
		renderState.addGeckolibData(InfectedRenderState.INFECTED_PHASE, animatable.getPhase());
	}
}
