// Stand-in for Minecraft's DefaultAttributeContainer: the attribute values an entity type starts with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5132 {
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) {
        this.values = Map.copyOf(values);
    }

    public Map<class_6880<class_1320>, Double> values() { return values; }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() { return new class_5132(values); }
    }
}
