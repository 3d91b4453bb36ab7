// Stand-in for Minecraft's GameRule: a typed rule with an id, a category and a default value.
package net.minecraft;

public record class_12279<T>(class_2960 id, class_5198 category, T defaultValue) {}
