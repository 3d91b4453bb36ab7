// Stand-in for Minecraft's ParticleTypes: the particles the mod adds, named by id.
package net.minecraft;

public final class class_2398 {
    private class_2398() {}

    public static final class_2960 field_11236 = class_2960.method_60655("minecraft", "explosion");
    public static final class_2960 field_11237 = class_2960.method_60655("minecraft", "large_smoke");
    public static final class_2960 field_11231 = class_2960.method_60655("minecraft", "smoke");
}
