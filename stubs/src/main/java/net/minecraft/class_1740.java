// Stand-in for Minecraft's ArmorMaterials: builds the defense map of a material.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public final class class_1740 {
    private class_1740() {
    }

    // ArmorMaterials.createDefenseMap
    public static Map<class_8051, Integer> method_66345(int boots, int leggings, int chestplate, int helmet, int body) {
        Map<class_8051, Integer> map = new EnumMap<>(class_8051.class);
        map.put(class_8051.field_41937, boots);
        map.put(class_8051.field_41936, leggings);
        map.put(class_8051.field_41935, chestplate);
        map.put(class_8051.field_41934, helmet);
        map.put(class_8051.BODY, body);
        return map;
    }
}
