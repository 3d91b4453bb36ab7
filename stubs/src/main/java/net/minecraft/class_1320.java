// Stand-in for Minecraft's EntityAttribute: an attribute id and its default value.
package net.minecraft;

public record class_1320(String id, double defaultValue) {}
