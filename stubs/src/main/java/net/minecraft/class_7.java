// Stand-in for Minecraft's PathNodeType: the node kinds the mod sets penalties for.
package net.minecraft;

public enum class_7 { field_18, field_4, field_12 }
