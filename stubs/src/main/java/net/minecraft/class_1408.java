// Stand-in for Minecraft's EntityNavigation: moves the mob in a straight line toward a spot or an entity.
package net.minecraft;

public class class_1408 {
    protected final class_1308 mob;
    private class_1297 targetEntity;
    private class_243 targetPos;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
    }

    /** Follows the entity until stopped or the entity is gone. */
    public boolean method_6335(class_1297 entity, double speed) {
        targetEntity = entity;
        targetPos = null;
        this.speed = speed;
        return true;
    }

    public boolean startMovingTo(double x, double y, double z, double speed) {
        targetPos = new class_243(x, y, z);
        targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean isIdle() { return targetEntity == null && targetPos == null; }

    public void stop() {
        targetEntity = null;
        targetPos = null;
    }

    /** A spot counts as reached within half a block sideways. */
    protected boolean reached(double dx, double dy, double dz) { return dx * dx + dz * dz < 0.25; }

    public void tick() {
        if (targetEntity != null && !targetEntity.method_5805()) stop();
        if (isIdle()) return;
        double x = targetEntity != null ? targetEntity.method_23317() : targetPos.field_1352;
        double y = targetEntity != null ? targetEntity.method_23318() : targetPos.field_1351;
        double z = targetEntity != null ? targetEntity.method_23321() : targetPos.field_1350;
        if (targetPos != null && reached(x - mob.method_23317(), y - mob.method_23318(), z - mob.method_23321())) {
            stop();
            return;
        }
        mob.getMoveControl().moveTo(x, y, z, speed);
    }
}
