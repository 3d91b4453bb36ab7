// Stand-in for Minecraft's RegistryKeys: the keys naming the registries the mod uses.
package net.minecraft;

/**
 * Holds only eleven of Minecraft's registry keys.
 */
public final class class_7924 {
    private class_7924() {}

    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry("item");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRegistry("entity_type");
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry("item_group");
    public static final class_5321<class_2378<class_1291>> STATUS_EFFECT = class_5321.ofRegistry("mob_effect");
    public static final class_5321<class_2378<class_3414>> SOUND_EVENT = class_5321.ofRegistry("sound_event");
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry("worldgen/placed_feature");
    /**
     * This key is typed over Object, where Minecraft's is typed over configured features.
     */
    public static final class_5321<class_2378<Object>> field_41239 = class_5321.ofRegistry("worldgen/configured_feature");
    public static final class_5321<class_2378<class_3031<?>>> FEATURE = class_5321.ofRegistry("worldgen/feature");
    public static final class_5321<class_2378<class_12279<?>>> GAME_RULE = class_5321.ofRegistry("game_rule");
    public static final class_5321<class_2378<class_3611>> FLUID = class_5321.ofRegistry("fluid");
}
