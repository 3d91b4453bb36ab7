package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.client.InfectedRenderState;

import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Sheep-shaped model; only the four legs are animated, while head and body keep their baked pose.
 */
public class InfectedSheepModel extends class_583<InfectedRenderState> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 rightHindLeg;
    private final class_630 leftHindLeg;
    private final class_630 rightFrontLeg;
    private final class_630 leftFrontLeg;

    /**
     * Every part hangs directly off the root, as createBodyLayer puts it.
     */
    public InfectedSheepModel(class_630 root) {
        super(root);
        this.root = root;
        this.head = root.method_32086("head");
        this.rightHindLeg = root.method_32086("rightHindLeg");
        this.leftHindLeg = root.method_32086("leftHindLeg");
        this.rightFrontLeg = root.method_32086("rightFrontLeg");
        this.leftFrontLeg = root.method_32086("leftFrontLeg");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-3.0F, -4.0F, -6.0F, 6.0F, 6.0F, 8.0F), class_5603.method_32090(0.0F, 6.0F, -8.0F));
        // The body cube is modelled upright and turned by π/2 (1.5707964 rad) to lie flat.
        partdefinition.method_32117("body", class_5606.method_32108().method_32101(28, 8).method_32097(-4.0F, -10.0F, -7.0F, 8.0F, 16.0F, 6.0F), class_5603.method_32091(0.0F, 5.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));
        // Legs hang 12 units down from y 12, so they reach y 24, the ground line.
        partdefinition.method_32117("rightHindLeg", class_5606.method_32108().method_32101(0, 16).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(-3.0F, 12.0F, 7.0F));
        partdefinition.method_32117("leftHindLeg", class_5606.method_32108().method_32101(0, 16).method_32096().method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(3.0F, 12.0F, 7.0F));
        partdefinition.method_32117("rightFrontLeg", class_5606.method_32108().method_32101(0, 16).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(-3.0F, 12.0F, -5.0F));
        partdefinition.method_32117("leftFrontLeg", class_5606.method_32108().method_32101(0, 16).method_32096().method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(3.0F, 12.0F, -5.0F));

        return class_5607.method_32110(meshdefinition, 64, 32);
    }

    /**
     * Diagonal gait: right hind and left front swing in phase, and the other two are offset by π.
     * Peak angle is 1.4 × limbSwingAmount, 0 when standing still.
     */
    @Override
    public void method_2819(InfectedRenderState state) {
        float limbSwing = state.field_53450;
        float limbSwingAmount = state.field_53451;

        this.rightHindLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
