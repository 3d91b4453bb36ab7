// Stand-in for GeckoLib's entity renderer: GeckoLib render data, controllers run each frame, model ids resolved.
package software.bernie.geckolib.renderer;

import java.util.List;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class GeoEntityRenderer<T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState> extends class_897<T, R> {
    // What one frame used: the filled state and the ids the model answered for it.
    public record Frame<R>(R state, class_2960 model, class_2960 texture, class_2960 animation, List<class_2960> animationFallbacks) {
    }

    private final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    public abstract R createRenderState(T animatable, Void relatedObject);

    @Override
    public R method_55269() {
        return createRenderState(null, null);
    }

    // Moving: average horizontal speed of at least 0.015 blocks a tick.
    public void addRenderData(T animatable, Void relatedObject, R renderState, float partialTick) {
        class_243 v = animatable.method_18798();
        renderState.addGeckolibData(DataTickets.IS_MOVING, (Math.abs(v.field_1352) + Math.abs(v.field_1350)) / 2 >= 0.015);
    }

    @Override
    public void method_62355(T entity, R state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        if (entity instanceof class_1309 living && state instanceof class_10042 livingState) {
            livingState.field_53450 = living.limbSwing;
            livingState.field_53451 = living.limbSwingAmount;
        }
    }

    @Override
    public R renderState(T entity, float tickDelta) {
        R state = createRenderState(entity, null);
        method_62355(entity, state, tickDelta);
        addRenderData(entity, null, state, tickDelta);
        return state;
    }

    // One frame: fill the state, run every controller through the entity's instance cache, resolve the ids.
    public Frame<R> render(T entity, float tickDelta) {
        // Unlike GeckoLib's renderer, whose render draws the model and returns nothing, this
        // render draws nothing: it fills the state, runs the controllers and returns the ids the
        // model gives in a Frame.
        R state = renderState(entity, tickDelta);
        AnimationState<T> animationState = new AnimationState<>(entity, state.getOrDefaultGeckolibData(DataTickets.IS_MOVING, false));
        for (AnimationController<T> controller : entity.getAnimatableInstanceCache().<T>getManagerForId(entity.method_5667().getLeastSignificantBits()).getAnimationControllers().values()) {
            controller.process(animationState);
        }
        return new Frame<>(state, model.getModelResource(state), model.getTextureResource(state),
                model.getAnimationResource(entity), List.of(model.getAnimationResourceFallbacks(entity)));
    }
}
