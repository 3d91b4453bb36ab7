// Stand-in for Fabric Loader's FabricLoader: the config directory and the entrypoint instances the launcher made.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Map<String, List<Object>> entrypoints = new LinkedHashMap<>();

    private FabricLoader() {}

    public static FabricLoader getInstance() { return INSTANCE; }

    /** The game directory is the working directory; configs go in its config folder. */
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object o : entrypoints.getOrDefault(key, List.of())) found.add(type.cast(o));
        return found;
    }

    /** Used by the launcher to keep an entrypoint instance under its key. */
    public void addEntrypoint(String key, Object instance) {
        entrypoints.computeIfAbsent(key, k -> new ArrayList<>()).add(instance);
    }
}
