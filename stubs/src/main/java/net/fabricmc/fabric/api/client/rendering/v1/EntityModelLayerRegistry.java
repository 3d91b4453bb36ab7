// Stand-in for Fabric API's EntityModelLayerRegistry: keeps each layer's model definition provider.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> LAYERS = new LinkedHashMap<>();

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
        LAYERS.put(layer, provider);
    }

    /**
     * Fabric API's registry offers no such getter.
     */
    public static Map<class_5601, TexturedModelDataProvider> getLayers() {
        return Collections.unmodifiableMap(LAYERS);
    }
}
