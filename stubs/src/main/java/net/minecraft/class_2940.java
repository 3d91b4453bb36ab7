// Stand-in for Minecraft's TrackedData: the key of one value in an entity's data tracker.
package net.minecraft;

public record class_2940<T>(int id, class_2943.Handler<T> handler) {}
