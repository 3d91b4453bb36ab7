// Stand-in for Minecraft's UseAction: how an item is used over time.
package net.minecraft;

public enum class_1839 {
    NONE, field_8946
}
