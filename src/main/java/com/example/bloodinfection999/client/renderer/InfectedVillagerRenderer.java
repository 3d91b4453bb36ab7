/*
 * Renders InfectedVillagerEntity through the superclass, using an InfectedVillagerModel and one
 * fixed texture. The superclass gets an empty InfectedRenderState from method_55269. method_62355
 * then lets the superclass fill that state from the entity before it copies the current phase from
 * getPhase into state.phase. method_3885 returns the same texture for every state, so the phase
 * has no effect on which texture is used.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.client.InfectedRenderState;
import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedVillagerModel;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Renderer for InfectedVillagerEntity; the model comes from INFECTED_VILLAGER_LAYER, with 0.5F
 * passed to super.
 */
public class InfectedVillagerRenderer
        extends class_927<InfectedVillagerEntity, InfectedRenderState, InfectedVillagerModel> {

    /**
     * Built once when the class loads, from MOD_ID and the texture path, and shared by every
     * instance.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655(BloodInfection999.MOD_ID, "textures/entity/infected_villager.png");

    public InfectedVillagerRenderer(class_5617.class_5618 context) {
        super(context, new InfectedVillagerModel(context.method_32167(ModModelLayers.INFECTED_VILLAGER_LAYER)), 0.5F);
    }

    @Override
    public InfectedRenderState method_55269() {
        return new InfectedRenderState();
    }

    @Override
    public void method_62355(InfectedVillagerEntity entity, InfectedRenderState state, float partialTick) {
        // Runs first, so the inherited fields are filled before the phase is set on top of them.
        super.method_62355(entity, state, partialTick);
        state.phase = entity.getPhase();
    }

    @Override
    public class_2960 method_3885(InfectedRenderState state) {
        return TEXTURE;
    }
}
