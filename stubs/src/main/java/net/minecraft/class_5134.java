// Stand-in for Minecraft's EntityAttributes: the four attributes the mod sets.
package net.minecraft;

/**
 * Holds only four of the attributes that Minecraft's EntityAttributes has.
 */
public final class class_5134 {
    private class_5134() {}

    public static final class_6880<class_1320> field_23716 = class_6880.of(new class_1320("max_health", 20.0));
    public static final class_6880<class_1320> field_23717 = class_6880.of(new class_1320("follow_range", 32.0));
    public static final class_6880<class_1320> field_23719 = class_6880.of(new class_1320("movement_speed", 0.7));
    public static final class_6880<class_1320> field_23721 = class_6880.of(new class_1320("attack_damage", 2.0));
}
