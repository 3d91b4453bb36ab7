// Stand-in for Minecraft's YawAdjustingLookControl: a look control that also turns the body when the head turns too far.
package net.minecraft;

public class class_1332 extends class_1333 {
    private final int yawAdjustThreshold;

    public class_1332(class_1308 entity, int yawAdjustThreshold) {
        super(entity);
        this.yawAdjustThreshold = yawAdjustThreshold;
    }

    @Override
    public void tick() {
        super.tick();
        float diff = (((entity.headYaw - entity.field_6283) % 360 + 540) % 360) - 180;
        if (Math.abs(diff) > yawAdjustThreshold) entity.field_6283 += diff - Math.signum(diff) * yawAdjustThreshold;
    }
}
