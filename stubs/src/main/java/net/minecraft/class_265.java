// Stand-in for Minecraft's VoxelShape: the vertical extent of a shape within its block.
package net.minecraft;

public record class_265(double minY, double maxY) {}
