// Stand-in for Minecraft's FluidBlock: the block form of a fluid (water, lava).
package net.minecraft;

public class class_2404 extends class_2248 {
    /** The shape a mob walking on the fluid stands on: the lower half of the block. */
    public static final class_265 field_24412 = new class_265(0.0, 0.5);

    public class_2404(class_3611 fluid, class_4970.class_2251 settings) {
        super(settings.fluid(fluid));
    }
}
