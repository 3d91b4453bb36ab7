// Stand-in for Minecraft's DamageTypes: keys of the damage types the mod and the stand-in use.
package net.minecraft;

/**
 * Holds only five of Minecraft's damage type keys.
 */
public final class class_8111 {
    private class_8111() {}

    private static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.ofRegistry("damage_type");

    public static final class_5321<class_8110> field_42349 = of("magic");
    public static final class_5321<class_8110> GENERIC = of("generic");
    public static final class_5321<class_8110> ON_FIRE = of("on_fire");
    public static final class_5321<class_8110> MOB_ATTACK = of("mob_attack");
    public static final class_5321<class_8110> PLAYER_ATTACK = of("player_attack");

    private static class_5321<class_8110> of(String name) {
        return class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", name));
    }
}
