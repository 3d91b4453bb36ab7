/*
 * Renders InfectedSquidEntity through the superclass, using an InfectedSquidModel and one fixed
 * texture. The superclass gets an empty InfectedRenderState from method_55269. method_62355 passes
 * the entity, the state and the partial tick straight to the superclass, and method_3885 returns
 * the texture whatever the state holds.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.client.InfectedRenderState;
import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedSquidModel;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class InfectedSquidRenderer extends class_927<InfectedSquidEntity, InfectedRenderState, InfectedSquidModel> {

    /**
     * Built once when the class loads, from MOD_ID and the texture path, and shared by every
     * instance.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655(BloodInfection999.MOD_ID, "textures/entity/infected_squid.png");

    public InfectedSquidRenderer(class_5617.class_5618 context) {
        // The model is built from whatever context.method_32167 returns for INFECTED_SQUID_LAYER,
        // and 0.7F goes to the superclass with it.
        super(context, new InfectedSquidModel(context.method_32167(ModModelLayers.INFECTED_SQUID_LAYER)), 0.7F);
    }

    @Override
    public InfectedRenderState method_55269() {
        return new InfectedRenderState();
    }

    @Override
    public void method_62355(InfectedSquidEntity entity, InfectedRenderState state, float partialTick) {
        super.method_62355(entity, state, partialTick);
    }

    @Override
    public class_2960 method_3885(InfectedRenderState state) {
        return TEXTURE;
    }
}
