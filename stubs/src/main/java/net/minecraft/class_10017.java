// Stand-in for Minecraft's EntityRenderState: what a frame knows of an entity (its age in ticks).
package net.minecraft;

public class class_10017 {
    public float field_53328;
}
