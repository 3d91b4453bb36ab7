// Stand-in for Minecraft's GameRules.Category.
package net.minecraft;

public enum class_5198 { field_24098, SPAWNING }
