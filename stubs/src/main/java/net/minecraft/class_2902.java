// Stand-in for Minecraft's Heightmap: only its types are named; heights come from the world.
package net.minecraft;

public final class class_2902 {
    private class_2902() {}

    /** field_13202 is the surface: the first air above the highest non-air block. */
    public enum class_2903 { field_13202 }
}
