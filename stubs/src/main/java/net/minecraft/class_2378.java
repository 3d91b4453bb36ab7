// Stand-in for Minecraft's Registry: entries by id in registration order; an id is taken once.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public T get(class_2960 id) { return byId.get(id); }
    public class_2960 getId(T entry) { return ids.get(entry); }
    public Collection<class_2960> ids() { return byId.keySet(); }
    public Collection<T> values() { return byId.values(); }

    /**
     * Registering works at any time here, unlike the game, whose registries are frozen after
     * loading and then refuse new entries.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + registry.key.value());
        }
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return class_6880.of(method_10230(registry, id, entry));
    }
}
