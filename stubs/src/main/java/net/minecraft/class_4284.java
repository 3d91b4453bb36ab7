// Stand-in for Minecraft's DataFixTypes: the kind of saved data (no data fixing is done).
package net.minecraft;

public enum class_4284 { field_19212 }
