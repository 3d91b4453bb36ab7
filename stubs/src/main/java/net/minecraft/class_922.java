// Stand-in for Minecraft's LivingEntityRenderer: limb swing into the state, model posed, texture chosen.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    protected final M model;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.field_4673 = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    @Override
    public void method_62355(T entity, S state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        state.field_53450 = entity.limbSwing;
        state.field_53451 = entity.limbSwingAmount;
    }

    public abstract class_2960 method_3885(S state);

    // One frame: fill the state and pose the model from it (drawing itself is left out).
    public S render(T entity, float tickDelta) {
        S state = renderState(entity, tickDelta);
        model.method_2819(state);
        return state;
    }
}
