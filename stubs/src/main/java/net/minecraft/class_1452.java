// Stand-in for Minecraft's PigEntity: a pig (an animal; no goals in the stand-in).
package net.minecraft;

public class class_1452 extends class_1429 {
    public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
        super(type, world);
    }
}
