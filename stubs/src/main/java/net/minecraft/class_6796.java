// Stand-in for Minecraft's PlacedFeature: a configured feature read from the data files, and its placements (minecraft:in_square only).
package net.minecraft;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public record class_6796(class_3031<?> feature, Object config, List<String> placement) {
    private static final Gson GSON = new Gson();

    /** Reads the placed-feature file of key and the configured-feature file it names; the config goes through the feature's codec. */
    public static class_6796 load(class_5321<class_6796> key) {
        Map<?, ?> placed = read(class_7924.field_41245, key.value());
        Map<?, ?> configured = read(class_7924.field_41239, id((String) placed.get("feature")));
        class_3031<?> feature = class_7923.field_41144.get(id((String) configured.get("type")));
        if (feature == null) throw new IllegalStateException("Unknown feature " + configured.get("type"));
        List<String> placement = ((List<?>) placed.get("placement")).stream()
                .map(p -> (String) ((Map<?, ?>) p).get("type")).toList();
        return new class_6796(feature, feature.codec().decode(configured.get("config")), placement);
    }

    private static class_2960 id(String text) {
        int colon = text.indexOf(':');
        return colon < 0 ? class_2960.method_60655("minecraft", text)
                : class_2960.method_60655(text.substring(0, colon), text.substring(colon + 1));
    }

    private static Map<?, ?> read(class_5321<?> registry, class_2960 id) {
        String path = "data/" + id.namespace() + "/" + registry.value().path() + "/" + id.path() + ".json";
        try (InputStream in = class_6796.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing data file " + path);
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs once in the chunk: the placements move the origin from the chunk's corner, then the feature runs there. */
    public boolean generate(class_3218 world, class_5819 random, int chunkX, int chunkZ) {
        class_2338 origin = new class_2338(chunkX * 16, world.method_31607(), chunkZ * 16);
        for (String type : placement) {
            if (!type.equals("minecraft:in_square")) throw new IllegalStateException("Unknown placement " + type);
            origin = origin.add(random.method_43048(16), 0, random.method_43048(16));
        }
        return run(feature, world, origin, random);
    }

    @SuppressWarnings("unchecked")
    private <FC> boolean run(class_3031<FC> feature, class_3218 world, class_2338 origin, class_5819 random) {
        return feature.method_13151(new class_5821<>(world, origin, random, (FC) config));
    }
}
