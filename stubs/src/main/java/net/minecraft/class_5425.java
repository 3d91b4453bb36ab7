// Stand-in for Minecraft's ServerWorldAccess: a server world seen by spawning code.
package net.minecraft;

public interface class_5425 extends class_4538 {
    class_1267 method_8407();

    class_1266 method_8404(class_2338 pos);

    boolean method_8649(class_1297 entity);
}
