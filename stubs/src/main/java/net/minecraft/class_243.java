// Stand-in for Minecraft's Vec3d: an immutable vector of doubles.
package net.minecraft;

/**
 * There is no equals or hashCode here, so two vectors with the same coordinates are unequal,
 * unlike the game's vector, which compares by value.
 */
public class class_243 {
    public static final class_243 ZERO = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x; field_1351 = y; field_1350 = z;
    }

    public class_243 method_1021(double f) {
        return new class_243(field_1352 * f, field_1351 * f, field_1350 * f);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public double method_37267() {
        return Math.sqrt(field_1352 * field_1352 + field_1350 * field_1350);
    }

    @Override
    public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
