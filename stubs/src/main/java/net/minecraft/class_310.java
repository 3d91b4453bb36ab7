// Stand-in for Minecraft's client: loads resources (model layers, entity renderers) and holds the open screen.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_310 {
    /**
     * The size is fixed here; the game's scaled size follows the window.
     */
    public final int width = 427;
    public final int height = 240;
    public final class_327 textRenderer = new class_327();
    public final Map<class_5601, class_5607> modelLayers = new LinkedHashMap<>();
    public final Map<class_1299<?>, class_897<?, ?>> renderers = new LinkedHashMap<>();
    public class_5617.class_5618 rendererContext;
    public class_437 currentScreen;

    public class_310() {
        loadResources();
    }

    // As the game does on resource load: every registered layer's definition, then every registered renderer.
    public void loadResources() {
        modelLayers.clear();
        EntityModelLayerRegistry.getLayers().forEach((layer, provider) -> modelLayers.put(layer, provider.createModelData()));
        rendererContext = new class_5617.class_5618(modelLayers);
        renderers.clear();
        EntityRendererRegistry.getFactories().forEach((type, factory) -> renderers.put(type, factory.create(rendererContext)));
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<T, ?> getRenderer(T entity) {
        return (class_897<T, ?>) renderers.get(entity.getType());
    }

    /**
     * The old screen gets no removed() call here, and null is not replaced by a title screen.
     */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }
}
