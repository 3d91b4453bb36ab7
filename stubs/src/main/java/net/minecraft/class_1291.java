// Stand-in for Minecraft's StatusEffect: a category and colour, and what the effect does on the ticks it chooses.
package net.minecraft;

public class class_1291 {
    public final class_4081 category;
    public final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    /** Whether the effect acts at this remaining duration. */
    public boolean method_5552(int duration, int amplifier) { return false; }

    /** Acts on the entity; false removes the effect. */
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) { return true; }
}
