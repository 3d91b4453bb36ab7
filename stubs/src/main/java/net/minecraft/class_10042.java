// Stand-in for Minecraft's LivingEntityRenderState: adds limb swing and its amount.
package net.minecraft;

public class class_10042 extends class_10017 {
    public float field_53450;
    public float field_53451;
}
