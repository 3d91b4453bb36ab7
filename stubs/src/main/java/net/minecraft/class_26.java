// Stand-in for Minecraft's PersistentStateManager: saved data by id, kept as JSON files in one directory.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private record Loaded<T extends class_18>(class_10741<T> type, T state) {
        Object encode() { return type.codec().encode(state); }
    }

    private final Path dir;
    private final Map<String, Loaded<?>> loaded = new LinkedHashMap<>();

    public class_26(Path dir) {
        this.dir = dir;
    }

    /** The file a state with this id is saved to. */
    public Path file(String id) { return dir.resolve(id + ".json"); }

    /** The loaded state; else the one read back from its file through the codec; else a new one. */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        Loaded<?> entry = loaded.get(type.id());
        if (entry == null) {
            Path file = file(type.id());
            T state;
            if (Files.isRegularFile(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    state = type.codec().decode(GSON.fromJson(reader, Object.class));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else {
                state = type.constructor().get();
            }
            entry = new Loaded<>(type, state);
            loaded.put(type.id(), entry);
        }
        return (T) entry.state();
    }

    /** Each loaded state by id, as its codec encodes it. */
    public Map<String, Object> snapshot() {
        Map<String, Object> out = new LinkedHashMap<>();
        loaded.forEach((id, entry) -> out.put(id, entry.encode()));
        return out;
    }

    /** Writes every dirty state through its type's codec. */
    public void save() {
        try {
            for (Map.Entry<String, Loaded<?>> e : loaded.entrySet()) {
                if (!e.getValue().state().isDirty()) continue;
                Files.createDirectories(dir);
                try (Writer writer = Files.newBufferedWriter(file(e.getKey()))) {
                    GSON.toJson(e.getValue().encode(), writer);
                }
                e.getValue().state().setDirty(false);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
