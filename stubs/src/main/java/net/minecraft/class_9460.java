// Stand-in for Minecraft's EquipmentHolder: reads and sets the stack in an equipment slot.
package net.minecraft;

public interface class_9460 {
    class_1799 method_6118(class_1304 slot);

    void equipStack(class_1304 slot, class_1799 stack);
}
