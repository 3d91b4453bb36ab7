// Stand-in for Minecraft's TooltipType: basic or advanced (F3+H) tooltips.
package net.minecraft;

public enum class_1836 {
    BASIC, ADVANCED
}
