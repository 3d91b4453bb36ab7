// Stand-in for Minecraft's LocalDifficulty: the difficulty at a place and time.
package net.minecraft;

public record class_1266(class_1267 difficulty, long time) {}
