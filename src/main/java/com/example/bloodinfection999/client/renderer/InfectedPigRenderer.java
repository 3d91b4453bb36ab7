/*
 * Renders InfectedPigEntity through the superclass, using an InfectedPigModel and one fixed
 * texture. The superclass gets an empty InfectedRenderState from method_55269. method_62355 then
 * fills that state from the entity and adds the current phase, and method_3885 chooses the
 * texture.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.client.InfectedRenderState;
import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedPigModel;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class InfectedPigRenderer extends class_927<InfectedPigEntity, InfectedRenderState, InfectedPigModel> {

    /**
     * Built once when the class loads, from MOD_ID and the texture path, and shared by every
     * instance.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655(BloodInfection999.MOD_ID, "textures/entity/infected_pig.png");

    public InfectedPigRenderer(class_5617.class_5618 context) {
        // The model is built from whatever context.method_32167 returns for INFECTED_PIG_LAYER.
        super(context, new InfectedPigModel(context.method_32167(ModModelLayers.INFECTED_PIG_LAYER)), 0.7F);
    }

    @Override
    public InfectedRenderState method_55269() {
        return new InfectedRenderState();
    }

    @Override
    public void method_62355(InfectedPigEntity entity, InfectedRenderState state, float partialTick) {
        // Runs first, so the inherited fields are filled before the phase is set on top of them.
        super.method_62355(entity, state, partialTick);
        state.phase = entity.getPhase();
    }

    @Override
    public class_2960 method_3885(InfectedRenderState state) {
        return TEXTURE;
    }
}
