// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft;

public final class class_3417 {
    private class_3417() {}

    public static final class_6880<class_3414> field_15152 = of("entity.generic.explode");
    public static final class_6880<class_3414> field_14581 = of("item.armor.equip_generic");

    private static class_6880<class_3414> of(String path) {
        return class_6880.of(class_3414.method_47908(class_2960.method_60655("minecraft", path)));
    }
}
