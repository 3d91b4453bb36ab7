// Stand-in for Minecraft's SpawnReason: why an entity was created.
package net.minecraft;

public enum class_3730 { field_16459, field_16468, field_16465 }
