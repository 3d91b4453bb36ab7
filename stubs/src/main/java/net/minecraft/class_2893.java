// Stand-in for Minecraft's GenerationStep: the step of feature generation a feature runs in.
package net.minecraft;

public final class class_2893 {
    private class_2893() {}

    /** field_13178 is the vegetal-decoration step. */
    public enum class_2895 { field_13178 }
}
