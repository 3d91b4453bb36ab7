// Stand-in for Minecraft's Entity: type, world, position, rotation, velocity, box, fire, data tracker, save data.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    static final class_8109 DAMAGE_SOURCES = new class_8109();
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974;
    protected UUID uuid;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.ZERO;
    private boolean onGround, noGravity, removed;
    private int fireTicks;
    public int age;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = new class_5819(world.field_9229.method_43048(Integer.MAX_VALUE));
        this.uuid = new UUID(field_5974.method_43048(Integer.MAX_VALUE), field_5974.method_43048(Integer.MAX_VALUE));
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {}

    public class_1299<?> getType() { return type; }
    public class_1937 method_73183() { return world; }
    public class_5819 method_59922() { return field_5974; }
    public UUID method_5667() { return uuid; }
    public class_8109 method_48923() { return DAMAGE_SOURCES; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
    }

    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }

    /** The block the entity stands on: the one just below its feet. */
    public class_2338 method_23312() { return class_2338.ofFloored(x, y - 0.2, z); }

    public float method_17681() { return type.getWidth(); }
    public float method_17682() { return type.getHeight(); }

    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean hasNoGravity() { return noGravity; }

    public boolean isRemoved() { return removed; }
    public void remove() { removed = true; }
    public boolean method_5805() { return !removed; }
    public boolean method_7325() { return false; }
    public boolean method_6034() { return !world.method_8608(); }

    public void setFireTicks(int ticks) { fireTicks = ticks; }
    public boolean method_5809() { return fireTicks > 0; }

    /** Whether any block the box spans holds water. */
    public boolean method_5799() {
        class_238 box = method_5829();
        // Only the blocks in the column at x and z are checked, whatever the width of the box;
        // Minecraft's entity looks at every block its box overlaps, and at the fluid's height.
        for (int by = (int) Math.floor(box.minY); by <= (int) Math.floor(box.maxY - 1.0E-7); by++) {
            if (world.method_8316(class_2338.ofFloored(x, by, z)).method_15767(class_3486.field_15517)) return true;
        }
        return false;
    }

    /** Damage on the server: plain entities take none; living ones override. */
    public void method_64419(class_1282 source, float amount) {}

    public void method_5775(class_3218 world, class_1799 stack) {
        world.dropStack(stack, x, y, z);
    }

    public void method_5773() {
        age++;
        if (method_5799()) fireTicks = 0;
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0) method_64419(method_48923().method_48813(), 1.0F);
            fireTicks--;
        }
        if (onGround && !world.method_8608()) {
            class_2338 pos = method_23312();
            class_2680 state = world.method_8320(pos);
            state.method_26204().method_9591(world, pos, state, this);
        }
    }

    /** Adds the input, turned by the yaw and scaled by speed, to the velocity. */
    public void method_5724(float speed, class_243 input) {
        double len = input.field_1352 * input.field_1352 + input.field_1351 * input.field_1351 + input.field_1350 * input.field_1350;
        if (len < 1.0E-7) return;
        class_243 in = len > 1.0 ? input.method_1021(1.0 / Math.sqrt(len)) : input;
        double sin = Math.sin(yaw * Math.PI / 180.0), cos = Math.cos(yaw * Math.PI / 180.0);
        velocity = velocity.method_1031((in.field_1352 * cos - in.field_1350 * sin) * speed, in.field_1351 * speed,
                (in.field_1350 * cos + in.field_1352 * sin) * speed);
    }

    /** Moves by the offset; a fall stops on the first supporting block, which makes the entity land. */
    public void method_5784(class_1313 type, class_243 move) {
        // Only falls meet blocks: sideways and upward moves pass straight through, whereas
        // Minecraft's move clips the whole offset against the shapes of the blocks around the box.
        double ny = y + move.field_1351;
        if (move.field_1351 < 0) {
            onGround = false;
            for (int by = (int) Math.floor(y); by >= (int) Math.floor(ny) - 1 && !onGround; by--) {
                double top = supportTop(class_2338.ofFloored(x + move.field_1352, by, z + move.field_1350));
                if (top <= y + 1.0E-7 && top >= ny) {
                    ny = top;
                    onGround = true;
                    velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
                }
            }
        } else if (move.field_1351 > 0) {
            onGround = false;
        }
        method_5814(x + move.field_1352, ny, z + move.field_1350);
    }

    /** The top a falling entity lands on in this block, or -infinity when it falls through. */
    protected double supportTop(class_2338 pos) {
        // Every block is a full cube or nothing here; in Minecraft the landing height follows the
        // block's collision shape, such as the half height of a slab.
        return world.method_8320(pos).method_51367() ? pos.method_10264() + 1.0 : Double.NEGATIVE_INFINITY;
    }

    /** Saves the entity as the host does: position, rotation, fire, then the entity's own data. */
    public class_11372 save() {
        // Minecraft's entity also saves its UUID, its motion and more, and keeps position and
        // rotation as lists; this keeps only these values, each under its own key.
        class_11372 out = new class_11372();
        out.putDouble("x", x); out.putDouble("y", y); out.putDouble("z", z);
        out.putDouble("yaw", yaw); out.putDouble("pitch", pitch);
        out.method_71465("Fire", fireTicks);
        method_5652(out);
        return out;
    }

    public void load(class_11368 in) {
        method_5814(in.getDouble("x", x), in.getDouble("y", y), in.getDouble("z", z));
        yaw = (float) in.getDouble("yaw", yaw);
        pitch = (float) in.getDouble("pitch", pitch);
        fireTicks = in.method_71424("Fire", 0);
        method_5749(in);
    }

    protected void method_5652(class_11372 out) {}
    protected void method_5749(class_11368 in) {}

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + x + ", " + y + ", " + z + ")"; }
}
