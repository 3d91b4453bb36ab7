// Stand-in for Minecraft's Direction; only its Axis enum is used.
package net.minecraft;

public final class class_2350 {
    private class_2350() {}

    public enum class_2351 { X, field_11052, Z }
}
