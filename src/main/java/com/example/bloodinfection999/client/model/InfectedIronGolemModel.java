/*
 * Builds and animates the infected iron golem mesh on a 128 by 128 texture. Head, both arms and
 * both legs are children of body, so body's rotation carries all of them. Each frame, method_2819
 * first lets the superclass run, then sets leg and arm swing from walking and leans the body. When
 * the mob is nearly still, it replaces the arm swing and moves the head with a time-based sway.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.client.InfectedRenderState;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class InfectedIronGolemModel extends class_583<InfectedRenderState> {
    private final class_630 body;
    private final class_630 head;
    private final class_630 arm0;
    private final class_630 arm1;
    private final class_630 leg0;
    private final class_630 leg1;

    /**
     * Every child is looked up on body, not root, which matches where createBodyLayer attaches
     * them.
     */
    public InfectedIronGolemModel(class_630 root) {
        super(root);
        this.body = root.method_32086("body");
        this.head = body.method_32086("head");
        this.arm0 = body.method_32086("arm0");
        this.arm1 = body.method_32086("arm1");
        this.leg0 = body.method_32086("leg0");
        this.leg1 = body.method_32086("leg1");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 40).method_32098(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F, new class_5605(0.0F)).method_32101(0, 70).method_32098(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, -7.0F, 0.0F));
        body.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, new class_5605(0.0F)).method_32101(24, 0).method_32098(-1.0F, -5.0F, -7.5F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, -2.0F));
        // Each arm is made of three boxes, each 30 units long, and arm1 mirrors arm0 in x. Both
        // arms pivot at body's origin, so they turn around that point rather than around one end
        // of their boxes.
        body.method_32117("arm0", class_5606.method_32108().method_32101(63, 20).method_32098(-10.0F, -2.5F, -3.0F, 1.0F, 30.0F, 6.0F, new class_5605(0.0F)).method_32101(64, 24).method_32098(-13.0F, -2.5F, -3.0F, 3.0F, 30.0F, 3.0F, new class_5605(0.0F)).method_32101(63, 23).method_32098(-13.0F, -2.5F, 0.0F, 3.0F, 30.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        body.method_32117("arm1", class_5606.method_32108().method_32101(63, 23).method_32098(10.0F, -2.5F, 0.0F, 3.0F, 30.0F, 3.0F, new class_5605(0.0F)).method_32101(63, 21).method_32098(9.0F, -2.5F, -3.0F, 1.0F, 30.0F, 6.0F, new class_5605(0.0F)).method_32101(62, 22).method_32098(10.0F, -2.5F, -3.0F, 3.0F, 30.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Both legs use the same texture region and box; only their pivots differ, at x -4 and x
        // 5.
        body.method_32117("leg0", class_5606.method_32108().method_32101(37, 0).method_32098(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, 18.0F, 0.0F));
        body.method_32117("leg1", class_5606.method_32108().method_32101(37, 0).method_32098(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(5.0F, 18.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 128, 128);
    }

    @Override
    public void method_2819(InfectedRenderState state) {
        // Super runs first so that the assignments below are the final values for this frame.
        super.method_2819(state);
        float limbSwing = state.field_53450;
        float limbSwingAmount = state.field_53451;
        float ageInTicks = state.field_53328;

        // leg0 and arm1 share a phase, while leg1 and arm0 are offset by π, so each arm swings
        // with the opposite leg. Example: limbSwing 0 and limbSwingAmount 0.5 give 0.7 for leg0
        // and arm1 and -0.7 for leg1 and arm0.
        this.leg0.field_3654 = limbSwingAmount * (float) Math.cos(limbSwing * 0.6662F) * 1.4F;
        this.leg1.field_3654 = limbSwingAmount * (float) Math.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F;
        this.arm0.field_3654 = limbSwingAmount * (float) Math.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F;
        this.arm1.field_3654 = limbSwingAmount * (float) Math.cos(limbSwing * 0.6662F) * 1.4F;
        // The forward lean grows with the swing amount, reaching 0.05 at 1.0.
        this.body.field_3654 = limbSwingAmount * 0.05F;

        // Nearly standing still: idle sway of head and arms
        if (limbSwingAmount < 0.1F) {
            // Head pitch stays within ±0.15 and yaw within ±0.1, at different rates of 0.15 and
            // 0.12 per tick. The head is set only in this branch.
            this.head.field_3654 = (float) Math.sin(ageInTicks * 0.15F) * 0.15F;
            this.head.field_3675 = (float) Math.cos(ageInTicks * 0.12F) * 0.1F;
            // These overwrite the walking arm values set above. Just below the 0.1 threshold,
            // walking would give at most 0.14, while the sway reaches ±0.2, with the two arms in
            // opposite phase and a period of about 63 ticks (2π / 0.1).
            this.arm0.field_3654 = (float) Math.sin(ageInTicks * 0.1F) * 0.2F;
            this.arm1.field_3654 = (float) Math.sin(ageInTicks * 0.1F + 3.1415927F) * 0.2F;
        }
    }
}
