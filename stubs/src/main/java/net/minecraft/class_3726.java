// Stand-in for Minecraft's ShapeContext: the entity a shape is tested against.
package net.minecraft;

public final class class_3726 {
    private final class_1297 entity;

    private class_3726(class_1297 entity) {
        this.entity = entity;
    }

    public static class_3726 method_16195(class_1297 entity) {
        return new class_3726(entity);
    }

    /** Whether the entity's feet are above the top of the shape placed at pos. */
    public boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue) {
        if (entity == null) return defaultValue;
        return entity.method_23318() > pos.method_10264() + shape.maxY() - 1.0E-5;
    }
}
