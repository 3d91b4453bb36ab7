// Stand-in for Minecraft's StatusEffects: the vanilla effect the mod applies.
package net.minecraft;

public final class class_1294 {
    private class_1294() {}

    public static final class_6880<class_1291> field_5916 = class_6880.of(new class_1291(class_4081.field_18272, 0x551D9A));
}
