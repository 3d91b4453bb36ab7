/*
 * Builds a villager-shaped part tree under one body part and poses its legs and head from the
 * render state. The tree holds a head with a nose, a single arms part carrying two tentacle
 * clusters and an empty held_item anchor, and two legs. The constructor looks parts up by the
 * names given in createBodyLayer, including the spellings "tenticklesleftarm" and
 * "tenticklesrightarm". method_2819 swings the legs from the limb values and twitches the head
 * only when limbSwingAmount is below 0.1.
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

/**
 * Infected Villager Model
 * Features:
 * - Legs walking animation
 * - Head twitching when idle
 */
public class InfectedVillagerModel extends class_583<InfectedRenderState> {
    private final class_630 body;
    private final class_630 head;
    private final class_630 nose;
    private final class_630 arms;
    private final class_630 held_item;
    private final class_630 tentaclesLeftArm;
    private final class_630 tentaclesRightArm;
    private final class_630 leg0;
    private final class_630 leg1;

    public InfectedVillagerModel(class_630 root) {
        super(root);
        this.body = root.method_32086("body");
        this.head = body.method_32086("head");
        this.nose = head.method_32086("nose");
        this.arms = body.method_32086("arms");
        this.held_item = arms.method_32086("held_item");
        this.tentaclesLeftArm = arms.method_32086("tenticklesleftarm");
        this.tentaclesRightArm = arms.method_32086("tenticklesrightarm");
        this.leg0 = body.method_32086("leg0");
        this.leg1 = body.method_32086("leg1");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(16, 20).method_32098(-4.0F, -24.0F, -3.0F, 8.0F, 12.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        class_5610 head = body.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -24.0F, 0.0F));
        head.method_32117("nose", class_5606.method_32108().method_32101(24, 0).method_32098(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.0F, 0.0F));
        // Both arm boxes, starting at -8 and 4 in the first argument, belong to the single arms
        // part, so anything that rotates arms moves both together.
        class_5610 arms = body.method_32117("arms", class_5606.method_32108().method_32101(44, 22).method_32098(-8.0F, -2.0F, -2.0F, 4.0F, 11.0F, 4.0F, new class_5605(0.0F)).method_32101(44, 22).method_32096().method_32098(4.0F, -2.0F, -2.0F, 4.0F, 11.0F, 4.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(0.0F, -21.0F, -1.0F, -0.75F, 0.0F, 0.0F));
        arms.method_32117("held_item", class_5606.method_32108(), class_5603.method_32090(0.0F, 22.0F, 0.0F));
        arms.method_32117("tenticklesleftarm", class_5606.method_32108().method_32101(9, 26).method_32098(-8.0F, 9.0F, -2.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32101(0, 30).method_32098(-7.0F, 9.0F, 1.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32101(7, 32).method_32098(-5.0F, 9.0F, -1.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The right cluster reuses the left cluster's boxes except one texture offset ((43,31) for
        // (0,30)), and its placement of 12 on the first axis moves the -8 start to 4, where the
        // second arm box begins.
        arms.method_32117("tenticklesrightarm", class_5606.method_32108().method_32101(9, 26).method_32098(-8.0F, 9.0F, -2.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32101(43, 31).method_32098(-7.0F, 9.0F, 1.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32101(7, 32).method_32098(-5.0F, 9.0F, -1.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(12.0F, 0.0F, 0.0F));
        body.method_32117("leg0", class_5606.method_32108().method_32101(0, 22).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -12.0F, 0.0F));
        body.method_32117("leg1", class_5606.method_32108().method_32101(0, 22).method_32096().method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(2.0F, -12.0F, 0.0F));
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(InfectedRenderState state) {
        float limbSwing = state.field_53450;
        float limbSwingAmount = state.field_53451;
        float ageInTicks = state.field_53328;

        // Legs walking animation
        this.leg0.field_3654 = limbSwingAmount * (float)Math.cos(limbSwing * 0.6662F) * 1.4F;
        // Adding 3.1415927 puts leg1 half a cycle behind leg0, so its cosine is negated: with
        // limbSwingAmount 0.5 and limbSwing 0, leg0 is 0.5 × 1 × 1.4 = 0.7 and leg1 about -0.7; at
        // limbSwingAmount 0 both rest at 0.
        this.leg1.field_3654 = limbSwingAmount * (float)Math.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F;

        // Idle head twitch
        if (limbSwingAmount < 0.1F) {
            float twitchIntensity = 0.3F;
            float twitchSpeed = 2.0F;
            // The product of a sine at rate 2 and a cosine at rate 3 keeps the angle within ±0.3
            // and makes it jitter irregularly; at ageInTicks 0 the sine term is 0, so the head
            // starts level.
            this.head.field_3654 = (float)Math.sin(ageInTicks * twitchSpeed) * (float)Math.cos(ageInTicks * twitchSpeed * 1.5F) * twitchIntensity;
            this.head.field_3675 = 0.0F;
        } else {
            // Clearing field_3654 here stops a twitch value left by the idle branch from sticking
            // once the legs move; field_3675 is zeroed in both branches.
            this.head.field_3654 = 0.0F;
            this.head.field_3675 = 0.0F;
        }
    }
}
