// Stand-in for Minecraft's EntityData: data carried between the spawns of one group.
package net.minecraft;

public interface class_1315 {}
