// Stand-in for Minecraft's TrackedDataHandlerRegistry: the value kinds tracked data can hold.
package net.minecraft;

public final class class_2943 {
    private class_2943() {}

    /** A kind of tracked value. */
    public record Handler<T>(String name) {}

    public static final Handler<Integer> field_13327 = new Handler<>("int");
    public static final Handler<Float> field_13320 = new Handler<>("float");
    public static final Handler<Boolean> field_13323 = new Handler<>("boolean");
}
