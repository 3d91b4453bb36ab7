// Stand-in for Minecraft's SpawnGroup: monsters, creatures, water creatures, misc.
package net.minecraft;

public enum class_1311 { field_6302, CREATURE, WATER_CREATURE, MISC }
