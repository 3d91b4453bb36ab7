// Stand-in for Minecraft's GameRules: one world's rule values (defaults until set, as /gamerule does).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines only the spawn_mobs rule, where Minecraft's GameRules holds every vanilla rule.
 */
public class class_1928 {
    public static final class_12279<Boolean> field_19390 = class_2378.method_10230(class_7923.GAME_RULE,
            class_2960.method_60655("minecraft", "spawn_mobs"),
            new class_12279<>(class_2960.method_60655("minecraft", "spawn_mobs"), class_5198.SPAWNING, true));

    private final Map<class_12279<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_76185(class_12279<T> rule) {
        return values.containsKey(rule) ? (T) values.get(rule) : rule.defaultValue();
    }

    public <T> void set(class_12279<T> rule, T value) {
        values.put(rule, value);
    }
}
