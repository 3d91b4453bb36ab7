// Stand-in for Minecraft's SwimNavigation: straight-line navigation that also counts height when reaching a spot.
package net.minecraft;

public class class_1412 extends class_1408 {
    public class_1412(class_1308 mob, class_1937 world) {
        super(mob, world);
    }

    @Override
    protected boolean reached(double dx, double dy, double dz) { return dx * dx + dy * dy + dz * dz < 0.25; }
}
