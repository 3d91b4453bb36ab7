// Stand-in for Minecraft's MoveControl: turns the mob toward a spot and sets its forward speed.
package net.minecraft;

public class class_1335 {
    protected final class_1308 entity;
    protected double targetX, targetY, targetZ, speed;
    protected boolean moving;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    public void moveTo(double x, double y, double z, double speed) {
        targetX = x; targetY = y; targetZ = z;
        this.speed = speed;
        moving = true;
    }

    /** The yaw that faces along (dx, dz). */
    protected static float yawToward(double dx, double dz) {
        return (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
    }

    public void tick() {
        double dx = targetX - entity.method_23317(), dz = targetZ - entity.method_23321();
        if (!moving || dx * dx + dz * dz < 2.5E-7) {
            entity.forwardSpeed = 0;
            moving = false;
            return;
        }
        moving = false;
        // Turns fully at once and never jumps, unlike Minecraft, which turns at most 90 degrees a
        // tick and jumps up to higher spots.
        entity.method_36456(yawToward(dx, dz));
        entity.field_6283 = entity.method_36454();
        float s = (float) (speed * entity.getAttributeValue(class_5134.field_23719));
        entity.setMovementSpeed(s);
        entity.forwardSpeed = s;
    }
}
