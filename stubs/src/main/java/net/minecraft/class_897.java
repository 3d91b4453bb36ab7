// Stand-in for Minecraft's EntityRenderer: shadow radius and the per-frame render state.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_62355(T entity, S state, float tickDelta) {
        state.field_53328 = entity.age + tickDelta;
    }

    // What the game does each frame before drawing: a fresh state filled from the entity.
    public S renderState(T entity, float tickDelta) {
        S state = method_55269();
        method_62355(entity, state, tickDelta);
        return state;
    }
}
