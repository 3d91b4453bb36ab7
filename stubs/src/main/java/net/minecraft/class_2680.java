// Stand-in for Minecraft's BlockState: a block plus property values, compared by value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public class_2248 method_26204() { return block; }

    /**
     * Any property is accepted and a new state is built each time; the game throws for a property
     * the block lacks and returns its one shared state per combination.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, copy);
    }

    public boolean method_27852(class_2248 b) { return block == b; }
    public boolean method_26164(class_6862<class_2248> tag) { return block.tags.contains(tag); }
    public boolean method_26215() { return block.settings.air; }
    public boolean method_45474() { return block.settings.replaceable; }
    public boolean method_51367() { return block.settings.solid; }
    public float method_26214(class_4538 world, class_2338 pos) { return block.settings.hardness; }

    public class_3610 getFluidState() {
        return block.settings.fluid != null ? block.settings.fluid.defaultState() : class_3611.EMPTY.defaultState();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
