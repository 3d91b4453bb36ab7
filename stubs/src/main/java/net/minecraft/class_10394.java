// Stand-in for Minecraft's EquipmentAsset: the type of the keys naming an armor's look.
package net.minecraft;

public interface class_10394 {
}
