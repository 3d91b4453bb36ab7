/*
 * Builds and animates the mesh of the infected bunny. createBodyLayer describes the parts on a 64
 * by 32 texture, and the game bakes that description into a part tree. The constructor keeps
 * handles to parts of that tree. Each frame, method_2819 reads the swing values from the render
 * state and writes field_3654 of the four legs only; body, tail, ears, nose and haunches are not
 * touched there.
 */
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

public class InfectedBunnyModel extends class_583<InfectedRenderState> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 rearFootLeft;
    private final class_630 rearFootRight;
    private final class_630 haunchLeft;
    private final class_630 haunchRight;
    private final class_630 frontLegLeft;
    private final class_630 frontLegRight;

    /**
     * Each name must match a part added in createBodyLayer. All are looked up directly on root,
     * since only the ears and the nose are nested, under head.
     */
    public InfectedBunnyModel(class_630 root) {
        super(root);
        this.root = root;
        this.head = root.method_32086("head");
        this.rearFootLeft = root.method_32086("rearFootLeft");
        this.rearFootRight = root.method_32086("rearFootRight");
        this.haunchLeft = root.method_32086("haunchLeft");
        this.haunchRight = root.method_32086("haunchRight");
        this.frontLegLeft = root.method_32086("frontLegLeft");
        this.frontLegRight = root.method_32086("frontLegRight");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Right-side parts mirror the left ones, using negated x values and their own texture
        // offsets.
        partdefinition.method_32117("rearFootLeft", class_5606.method_32108().method_32101(8, 24).method_32097(0.0F, 0.0F, -3.5F, 2.0F, 1.0F, 7.0F), class_5603.method_32090(2.0F, 23.0F, 3.7F));
        partdefinition.method_32117("rearFootRight", class_5606.method_32108().method_32101(26, 24).method_32097(-2.0F, 0.0F, -3.5F, 2.0F, 1.0F, 7.0F), class_5603.method_32090(-2.0F, 23.0F, 3.7F));
        // The haunches, body and tail share the same first rotation value, -0.34906584, so they
        // stay lined up with each other.
        partdefinition.method_32117("haunchLeft", class_5606.method_32108().method_32101(16, 15).method_32097(0.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F), class_5603.method_32091(2.0F, 20.5F, 3.7F, -0.34906584F, 0.0F, 0.0F));
        partdefinition.method_32117("haunchRight", class_5606.method_32108().method_32101(30, 15).method_32097(-2.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F), class_5603.method_32091(-2.0F, 20.5F, 3.7F, -0.34906584F, 0.0F, 0.0F));
        partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32097(-3.0F, -2.0F, -10.0F, 6.0F, 5.0F, 10.0F), class_5603.method_32091(0.0F, 21.0F, 8.0F, -0.34906584F, 0.0F, 0.0F));
        partdefinition.method_32117("frontLegLeft", class_5606.method_32108().method_32101(8, 15).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F), class_5603.method_32091(3.0F, 17.0F, -1.0F, -0.17453292F, 0.0F, 0.0F));
        partdefinition.method_32117("frontLegRight", class_5606.method_32108().method_32101(0, 15).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F), class_5603.method_32091(-3.0F, 17.0F, -1.0F, -0.17453292F, 0.0F, 0.0F));

        class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(32, 0).method_32097(-2.5F, -4.0F, -5.0F, 5.0F, 4.0F, 5.0F), class_5603.method_32090(0.0F, 16.0F, -1.0F));
        // Ears and nose are children of head, so they follow any head rotation. The ears get
        // opposite ±0.2617994 values so that they splay apart.
        head.method_32117("earRight", class_5606.method_32108().method_32101(58, 0).method_32097(-1.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -0.2617994F, 0.0F));
        head.method_32117("earLeft", class_5606.method_32108().method_32101(52, 0).method_32097(-0.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.2617994F, 0.0F));
        head.method_32117("nose", class_5606.method_32108().method_32101(32, 9).method_32097(-0.5F, -0.5F, -5.5F, 1.0F, 1.0F, 1.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        partdefinition.method_32117("tail", class_5606.method_32108().method_32101(52, 6).method_32097(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F), class_5603.method_32091(0.0F, 20.0F, 7.0F, -0.34906584F, 0.0F, 0.0F));

        // Every UV offset above must fit this 64 by 32 texture. For example, the right ear at
        // u=58, with width 2 and depth 1, takes 2×(2+1)=6 columns and ends exactly at 64.
        return class_5607.method_32110(meshdefinition, 64, 32);
    }

    @Override
    public void method_2819(InfectedRenderState state) {
        float limbSwing = state.field_53450;
        float limbSwingAmount = state.field_53451;

        // The right front leg and left rear foot share one phase, and the other pair is offset by
        // 3.1415927, so diagonal legs move together. Example: with limbSwing 0 and limbSwingAmount
        // 1, cos(0)=1 gives 1.4 for frontLegRight and rearFootLeft, and cos(π)=-1 gives -1.4 for
        // the other two. At limbSwingAmount 0, all four are 0.
        this.frontLegRight.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.frontLegLeft.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.rearFootRight.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.rearFootLeft.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
