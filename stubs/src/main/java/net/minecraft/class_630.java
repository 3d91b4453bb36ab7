// Stand-in for Minecraft's ModelPart: cuboids, pivot, angles and children looked up by name.
package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float field_3654;
    public float field_3675;
    public float roll;
    public final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        pivotX = transform.pivotX();
        pivotY = transform.pivotY();
        pivotZ = transform.pivotZ();
        field_3654 = transform.pitch();
        field_3675 = transform.yaw();
        roll = transform.roll();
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
