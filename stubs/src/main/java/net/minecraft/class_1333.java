// Stand-in for Minecraft's LookControl: turns the mob's head toward a spot it was told to look at.
package net.minecraft;

public class class_1333 {
    protected final class_1308 entity;
    protected double x, y, z;
    protected boolean active;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void lookAt(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
        active = true;
    }

    public void tick() {
        if (!active) return;
        active = false;
        double dx = x - entity.method_23317(), dz = z - entity.method_23321();
        double dy = y - (entity.method_23318() + entity.method_17682() * 0.85);
        entity.headYaw = class_1335.yawToward(dx, dz);
        entity.method_36457((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
    }
}
