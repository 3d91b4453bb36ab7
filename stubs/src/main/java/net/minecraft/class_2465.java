// Stand-in for Minecraft's PillarBlock: a block with an axis property (logs), default axis Y.
package net.minecraft;

public class class_2465 extends class_2248 {
    public static final class_2754<class_2350.class_2351> field_11459 = new class_2754<>("axis");

    public class_2465(class_4970.class_2251 settings) {
        super(settings);
        setDefaultState(method_9564().method_11657(field_11459, class_2350.class_2351.field_11052));
    }
}
