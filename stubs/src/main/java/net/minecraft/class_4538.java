// Stand-in for Minecraft's WorldView: reading blocks, fluids and heights of a world.
package net.minecraft;

public interface class_4538 {
    class_2680 method_8320(class_2338 pos);

    class_3610 method_8316(class_2338 pos);

    boolean method_8608();

    /** Bottom y of the world. */
    int method_31607();

    /** Number of block layers of the world. */
    int method_31605();

    /** The y just above the highest non-air block of the column (the surface). */
    int method_8624(class_2902.class_2903 type, int x, int z);

    default boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        return new class_2338(pos.method_10263(), method_8624(type, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }
}
