// Stand-in for Minecraft's ReadView: the named values an entity reads when it is loaded, with fallbacks.
package net.minecraft;

import java.util.Map;

public class class_11368 {
    private final Map<String, Object> values;

    public class_11368(Map<String, Object> values) {
        this.values = values;
    }

    public int method_71424(String key, int fallback) {
        return values.get(key) instanceof Integer i ? i : fallback;
    }

    public double getDouble(String key, double fallback) {
        return values.get(key) instanceof Number n ? n.doubleValue() : fallback;
    }
}
