/*
 * Builds a squid-like mesh and poses it from the render state's tick count. The mesh has two
 * tilted body halves, six tentacles in a ring with angled sub-segments, an upright tentacle8 with
 * a tilted tip, and two rows of small teeth. createBodyLayer names each part, and the constructor
 * fetches the animated parts by those same names, so a rename on one side must be matched on the
 * other. method_2819 computes every value it writes from ageInTicks alone.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.client.InfectedRenderState;

import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Infected Squid Model
 */
public class InfectedSquidModel extends class_583<InfectedRenderState> {
    private final class_630 body;
    private final class_630 tentacle1;
    private final class_630 tentacle3;
    private final class_630 tentacle4;
    private final class_630 tentacle5;
    private final class_630 tentacle6;
    private final class_630 tentacle7;
    private final class_630 tentacle8;
    private final class_630 top;
    private final class_630 teeth1;
    private final class_630 teeth2;

    public InfectedSquidModel(class_630 root) {
        super(root);
        // Each lookup must follow the parent chain used in createBodyLayer: top is fetched from
        // tentacle8, not body, because it was added under tentacle8.
        this.body = root.method_32086("body");
        this.tentacle1 = body.method_32086("tentacle1");
        this.tentacle3 = body.method_32086("tentacle3");
        this.tentacle4 = body.method_32086("tentacle4");
        this.tentacle5 = body.method_32086("tentacle5");
        this.tentacle6 = body.method_32086("tentacle6");
        this.tentacle7 = body.method_32086("tentacle7");
        this.tentacle8 = body.method_32086("tentacle8");
        this.top = tentacle8.method_32086("top");
        this.teeth1 = body.method_32086("teeth1");
        this.teeth2 = body.method_32086("teeth2");
    }

    /**
     * Sub-pieces such as body_r1 or tentacle3_r1 get no field, so they move only with the part
     * they were added under.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // 主体
        class_5610 body = partdefinition.method_32117("body",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // 身体侧面
        body.method_32117("body_r1",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-7.0F, -8.0F, -6.0F, 7.0F, 16.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

        // body_r2 differs from body_r1 only in its first box argument (0 instead of -7) and its
        // final angle (0.1309 instead of -0.1745), so the two halves sit side by side with
        // opposite tilts.
        body.method_32117("body_r2",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(0.0F, -8.0F, -6.0F, 7.0F, 16.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

        // tentacle1
        class_5610 tentacle1 = body.method_32117("tentacle1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(5.0F, 7.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

        // tentacle1 and the five ring tentacles below all sit at 7 in the second placement
        // argument, with first and third arguments (5,0), (0,5), (-3.5,3.5), (-5,0), (-3.5,-3.5)
        // and (0,-5), about 5 units from the centre (3.5 × √2 ≈ 4.95); their fifth arguments step
        // in multiples of 0.7854 (π/4) going round.
        tentacle1.method_32117("tentacle3_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 15.0F, 1.0F, 0.4137F, -0.2507F, 0.5144F));

        // Segments chain off their parent's end: tentacle1's box has 11 as its fifth argument,
        // tentacle2_r1 is placed at 11, and tentacle3_r1 sits 4 further at 15.
        tentacle1.method_32117("tentacle2_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 11.0F, -1.0F, 0.48F, 0.0F, 0.0F));

        // tentacle3
        class_5610 tentacle3 = body.method_32117("tentacle3",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 7.0F, 5.0F));

        // tentacle4_r1 starts at 8.7, just short of tentacle3's 9, and tentacle5_r1 sits 8 further
        // at 16.7.
        tentacle3.method_32117("tentacle5_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.1F, 16.7F, 0.0F, 0.0F, 0.0F, 0.6981F));

        tentacle3.method_32117("tentacle4_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 8.7F, 0.0F, 0.0F, 0.0F, -0.1309F));

        // tentacle4
        class_5610 tentacle4 = body.method_32117("tentacle4",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.5F, 7.0F, 3.5F, 0.0F, -0.7854F, 0.0F));

        // These two children start their boxes at -1.1, -1.0, -1.2 instead of -1, 0, -1, and
        // tentacle6_r1's final angle of 2.7925 is about 160 degrees.
        tentacle4.method_32117("tentacle6_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.1F, -1.0F, -1.2F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.5F, 14.1F, 0.2F, 0.0F, 0.0F, 2.7925F));

        tentacle4.method_32117("tentacle5_r2",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.1F, -1.0F, -1.2F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.4F, 8.2F, 0.2F, 0.0F, 0.0F, 0.6545F));

        // tentacle5
        class_5610 tentacle5 = body.method_32117("tentacle5",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-5.0F, 7.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        tentacle5.method_32117("tentacle6_r2",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 4.6F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // tentacle6
        class_5610 tentacle6 = body.method_32117("tentacle6",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.5F, 7.0F, -3.5F, 0.0F, -2.3562F, 0.0F));

        // tentacle6 has the longest ring box (14) and places its child at 13.6, leaving the same
        // 0.4 gap as tentacle5's child (5 − 4.6).
        tentacle6.method_32117("tentacle7_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.1F, -0.2F, -0.9F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.1F, 13.6F, -0.1F, 0.5672F, 0.0F, 0.0F));

        // tentacle7
        class_5610 tentacle7 = body.method_32117("tentacle7",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 7.0F, -5.0F, 0.0F, -3.1416F, 0.0F));

        // The two tentacle7 children sit at 12.8 and 17.8, exactly 5 apart, with opposite final
        // angles of about -20 degrees (-0.3491) and 17.5 degrees (0.3054).
        tentacle7.method_32117("tentacle9_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, -0.1F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.8F, 17.8F, 0.0F, 0.0F, 0.0F, -0.3491F));

        tentacle7.method_32117("tentacle8_r1",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32098(-1.0F, -0.1F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 12.8F, 0.0F, 0.0F, 0.0F, 0.3054F));

        // tentacle8
        class_5610 tentacle8 = body.method_32117("tentacle8",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-1.0F, -14.0F, -1.0F, 2.0F, 14.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // tentacle8 is placed at the body's own origin, and its box runs from -14 to 0 in the
        // second argument, where the ring tentacles run from 0 upward; top pivots at -13, one unit
        // inside that span.
        class_5610 top = tentacle8.method_32117("top",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, -13.0F, 0.0F));

        // top itself has no boxes, so it serves only as a pivot that method_2819 rotates, carrying
        // cube_r1.
        top.method_32117("cube_r1",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-1.0F, -9.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.6F, 3.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

        // teeth
        class_5610 teeth1 = body.method_32117("teeth1",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // teeth1 has no boxes of its own; its five children share one box and the final -1.5708
        // angle and differ only in position, on both sides of the first axis (-0.8 and -1.3
        // against 1.0, 1.4 and 1.5), all at -5.9 in the third.
        teeth1.method_32117("cube_r2",
                class_5606.method_32108()
                        .method_32101(55, 30)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.8F, -4.3F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth1.method_32117("cube_r3",
                class_5606.method_32108()
                        .method_32101(55, 30)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.3F, -6.9F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth1.method_32117("cube_r4",
                class_5606.method_32108()
                        .method_32101(55, 30)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.0F, -2.7F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth1.method_32117("cube_r5",
                class_5606.method_32108()
                        .method_32101(55, 30)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.4F, -5.7F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth1.method_32117("cube_r6",
                class_5606.method_32108()
                        .method_32101(55, 30)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.5F, -7.7F, -5.9F, -1.5708F, 0.0F, 0.0F));

        // teeth2 repeats the five-tooth layout with texture offset (60, 0) instead of (55, 30);
        // its 10.7 placement shifts every tooth from -5.9 to 4.8 along the third axis, opposite
        // teeth1.
        class_5610 teeth2 = body.method_32117("teeth2",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 0.0F, 10.7F));

        teeth2.method_32117("cube_r7",
                class_5606.method_32108()
                        .method_32101(60, 0)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.9F, -4.5F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth2.method_32117("cube_r8",
                class_5606.method_32108()
                        .method_32101(60, 0)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.3F, -7.2F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth2.method_32117("cube_r9",
                class_5606.method_32108()
                        .method_32101(60, 0)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.0F, -2.9F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth2.method_32117("cube_r10",
                class_5606.method_32108()
                        .method_32101(60, 0)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.4F, -5.8F, -5.9F, -1.5708F, 0.0F, 0.0F));

        teeth2.method_32117("cube_r11",
                class_5606.method_32108()
                        .method_32101(60, 0)
                        .method_32098(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.5F, -7.5F, -5.9F, -1.5708F, 0.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 32);
    }

    /**
     * Every stored part is assigned on each call, so nothing from an earlier call lingers except
     * teeth1's value, which is read straight after it is rewritten.
     */
    @Override
    public void method_2819(InfectedRenderState state) {
        float ageInTicks = state.field_53328;

        // 触手游动动画
        float tentacleSwim = class_3532.method_15374(ageInTicks * 0.15F) * 0.2F;
        // tentacleSwim2 uses a different function, rate (0.12 versus 0.15) and factor (0.15 versus
        // 0.2), so tentacle8 and top drift out of step with the ring tentacles.
        float tentacleSwim2 = class_3532.method_15362(ageInTicks * 0.12F) * 0.15F;

        // 让触手有层次地游动
        tentacle1.field_3654 = tentacleSwim;
        // Factors alternate in sign around the ring (+1, -0.9, +0.6, -0.7, +0.8, -0.5), so
        // neighbours, including tentacle7 and tentacle1, move in opposite directions; at
        // tentacleSwim 0.2, tentacle3 gets -0.18 and tentacle7 -0.1.
        tentacle3.field_3654 = -tentacleSwim * 0.9F;
        tentacle4.field_3654 = tentacleSwim * 0.6F;
        tentacle5.field_3654 = -tentacleSwim * 0.7F;
        tentacle6.field_3654 = tentacleSwim * 0.8F;
        tentacle7.field_3654 = -tentacleSwim * 0.5F;
        tentacle8.field_3654 = tentacleSwim2;

        // 可动部分微调
        top.field_3654 = -tentacleSwim2 * 0.6F;

        // 牙齿动画
        teeth1.field_3654 = class_3532.method_15374(ageInTicks * 0.2F) * 0.05F;
        // teeth2 mirrors the value just written above, for example 0.05 becomes -0.05; placed
        // before that line it would mirror the previous call's value.
        teeth2.field_3654 = -teeth1.field_3654;

        // 整体摇摆
        body.field_3675 = class_3532.method_15374(ageInTicks * 0.05F) * 0.05F;
        // body is the only part also given field_3675, using the slowest rates (0.05 and 0.04) and
        // small factors, so the whole model sways slowly beneath the faster tentacle motion.
        body.field_3654 = class_3532.method_15362(ageInTicks * 0.04F) * 0.04F;
    }
}
