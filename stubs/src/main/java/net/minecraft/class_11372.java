// Stand-in for Minecraft's WriteView: the named values an entity writes when it is saved.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void method_71465(String key, int value) { values.put(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
}
