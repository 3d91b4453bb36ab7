// Stand-in for Minecraft's MathHelper: the few math functions the mod calls.
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static float method_15362(float a) { return (float) Math.cos(a); }
    public static float method_15374(float a) { return (float) Math.sin(a); }
}
