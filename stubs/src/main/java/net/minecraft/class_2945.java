// Stand-in for Minecraft's DataTracker: an entity's keyed values, given defaults by a builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    /**
     * One counter serves all classes and the owner is ignored; the game numbers each class's
     * entries on from its superclass's last id.
     */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943.Handler<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key);
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key);
        values.put(key, value);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {}

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public class_2945 build() { return new class_2945(values); }
    }
}
