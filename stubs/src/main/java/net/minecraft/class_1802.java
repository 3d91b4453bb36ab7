// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft;

public final class class_1802 {
    /**
     * This is a plain item here; Minecraft's glass bottle is a GlassBottleItem that fills from
     * water.
     */
    public static final class_1792 field_8469 = new class_1792(settings("glass_bottle"));
    public static final class_1792 field_8574 = new class_1812(settings("potion").method_7889(1));

    private static class_1792.class_1793 settings(String name) {
        return new class_1792.class_1793().method_63686(
                class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name)));
    }

    private class_1802() {
    }
}
