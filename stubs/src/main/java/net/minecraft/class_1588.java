// Stand-in for Minecraft's HostileEntity: hostile attributes and the spawn-in-dark check.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    /** Health 20, speed 0.7, follow range 16, attack damage 2. */
    public static class_5132.class_5133 method_26918() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.7)
                .method_26868(class_5134.field_23717, 16.0)
                .method_26868(class_5134.field_23721, 2.0);
    }

    /** Not peaceful, and a solid block below (the stand-in has no light, so every spot is dark). */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return world.method_8407() != class_1267.field_5801 && world.method_8320(pos.method_10074()).method_51367();
    }
}
