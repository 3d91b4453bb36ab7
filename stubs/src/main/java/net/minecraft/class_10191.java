// Stand-in for Minecraft's EquipmentAssetKeys: makes the key naming an armor's look.
package net.minecraft;

public final class class_10191 {
    public static final class_5321<class_2378<class_10394>> REGISTRY_KEY =
            class_5321.ofRegistry("equipment_asset");

    private class_10191() {
    }

    public static class_5321<class_10394> method_65368(String name) {
        return class_5321.method_29179(REGISTRY_KEY, class_2960.method_60655("minecraft", name));
    }
}
