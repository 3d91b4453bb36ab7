// Stand-in for GeckoLib's DefaultedEntityGeoModel: ids built from one asset path under the entity folders.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 model;
    private final class_2960 texture;
    private final class_2960 animation;

    public DefaultedEntityGeoModel(class_2960 assetSubpath) {
        String ns = assetSubpath.namespace();
        String path = assetSubpath.path();
        this.model = class_2960.method_60655(ns, "geo/entity/" + path + ".geo.json");
        this.texture = class_2960.method_60655(ns, "textures/entity/" + path + ".png");
        this.animation = class_2960.method_60655(ns, "animations/entity/" + path + ".animation.json");
    }

    @Override
    public class_2960 getModelResource(GeoRenderState renderState) {
        return model;
    }

    @Override
    public class_2960 getTextureResource(GeoRenderState renderState) {
        return texture;
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return animation;
    }
}
