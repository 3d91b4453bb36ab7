/*
 * Renders InfectedIronGolemEntity through the superclass, using an InfectedIronGolemModel and one
 * fixed texture. The superclass gets an empty InfectedRenderState from method_55269. method_62355
 * then fills that state from the entity and adds the current phase, and method_3885 chooses the
 * texture.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.client.InfectedRenderState;
import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedIronGolemModel;
import com.example.bloodinfection999.common.entity.InfectedIronGolemEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class InfectedIronGolemRenderer extends class_927<InfectedIronGolemEntity, InfectedRenderState, InfectedIronGolemModel> {

    /**
     * Built once when the class loads, from MOD_ID and the texture path, and shared by every
     * instance.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655(BloodInfection999.MOD_ID, "textures/entity/infected_iron_golem.png");

    public InfectedIronGolemRenderer(class_5617.class_5618 context) {
        // The model is built from whatever context.method_32167 returns for
        // INFECTED_IRON_GOLEM_LAYER, and 1.0F goes to the superclass with it.
        super(context, new InfectedIronGolemModel(context.method_32167(ModModelLayers.INFECTED_IRON_GOLEM_LAYER)), 1.0F);
    }

    @Override
    public InfectedRenderState method_55269() {
        return new InfectedRenderState();
    }

    @Override
    public void method_62355(InfectedIronGolemEntity entity, InfectedRenderState state, float partialTick) {
        // Runs first, so the inherited fields are filled before the phase is set.
        super.method_62355(entity, state, partialTick);
        state.phase = entity.getPhase();
    }

    @Override
    public class_2960 method_3885(InfectedRenderState state) {
        return TEXTURE;
    }
}
