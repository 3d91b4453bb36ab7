// Stand-in for Minecraft's AquaticMoveControl: in water steers in 3D toward a spot; on land moves at the air speed factor.
package net.minecraft;

public class class_5757 extends class_1335 {
    private final int pitchChange;
    private final float speedInWater, speedInAir;
    private final boolean buoyant;

    public class_5757(class_1308 entity, int pitchChange, int yawChange, float speedInWater, float speedInAir, boolean buoyant) {
        super(entity);
        this.pitchChange = pitchChange;
        this.speedInWater = speedInWater;
        this.speedInAir = speedInAir;
        this.buoyant = buoyant;
    }

    @Override
    public void tick() {
        if (buoyant && entity.method_5799()) entity.method_18799(entity.method_18798().method_1031(0, 0.005, 0));
        double dx = targetX - entity.method_23317(), dy = targetY - entity.method_23318(), dz = targetZ - entity.method_23321();
        boolean go = moving && !entity.method_5942().isIdle();
        moving = false;
        if (!go) {
            entity.setMovementSpeed(0);
            entity.forwardSpeed = entity.upwardSpeed = entity.sidewaysSpeed = 0;
            return;
        }
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            entity.forwardSpeed = 0;
            return;
        }
        // Turns straight to the target, so yawChange is ignored, where Minecraft turns by at most
        // yawChange degrees per tick.
        entity.method_36456(yawToward(dx, dz));
        entity.field_6283 = entity.headYaw = entity.method_36454();
        float s = (float) (speed * entity.getAttributeValue(class_5134.field_23719));
        if (entity.method_5799()) {
            entity.setMovementSpeed(s * speedInWater);
            float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI);
            // Sets the clamped pitch at once, where Minecraft eases the pitch toward it a few
            // degrees per tick.
            entity.method_36457(Math.max(-pitchChange, Math.min(pitchChange, pitch)));
            double rad = entity.method_36455() * Math.PI / 180.0;
            entity.forwardSpeed = (float) Math.cos(rad) * s;
            entity.upwardSpeed = (float) -Math.sin(rad) * s;
        } else {
            entity.setMovementSpeed(s * speedInAir);
        }
    }
}
