// Stand-in for Minecraft's ModelPart: cuboids, pivot, angles and children looked up by name.
package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Has no scale, visibility or drawing, all of which Minecraft's ModelPart has.
 */
public final class class_630 {
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float field_3654;
    public float field_3675;
    public float roll;
    public final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 baked;

    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        this.baked = transform;
        resetPose();
    }

    // Back to the baked pivot and angles, here and in every child.
    public void resetPose() {
        pivotX = baked.pivotX();
        pivotY = baked.pivotY();
        pivotZ = baked.pivotZ();
        field_3654 = baked.pitch();
        field_3675 = baked.yaw();
        roll = baked.roll();
        children.values().forEach(class_630::resetPose);
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Map<String, class_630> children() {
        return Collections.unmodifiableMap(children);
    }
}
