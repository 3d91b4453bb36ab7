// Stand-in for Minecraft's Blocks: the vanilla blocks the mod, the launcher and the tests use.
package net.minecraft;

/**
 * Registers only six vanilla blocks with little more than hardness, where Minecraft's Blocks
 * registers every vanilla block with full settings.
 */
public final class class_2246 {
    private class_2246() {}

    public static final class_2248 AIR = register("air", new class_2248(class_4970.class_2251.method_9637().air()));
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5f)));
    public static final class_2248 OAK_LOG = register("oak_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2f)).tag(class_3481.field_15475));
    public static final class_2248 BEDROCK = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9632(-1f)));
    public static final class_2248 field_10382 = register("water", new class_2404(class_3611.WATER, class_4970.class_2251.method_9637().method_9632(100f)));
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3611.LAVA, class_4970.class_2251.method_9637().method_9632(100f)));

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
    }
}
