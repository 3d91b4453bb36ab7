// Stand-in for Fabric API's BiomeModifications: keeps the placed features mods add to biomes, for world generation to run.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private record Added(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {}

    private static final List<Added> ADDED = new ArrayList<>();

    private BiomeModifications() {}

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
        ADDED.add(new Added(selector, step, feature));
    }

    /** The placed features added for the biome the context describes, in generation-step order. */
    public static List<class_5321<class_6796>> featuresFor(BiomeSelectionContext context) {
        return ADDED.stream().filter(a -> a.selector().test(context))
                .sorted(Comparator.comparing(Added::step)).map(Added::feature).toList();
    }
}
