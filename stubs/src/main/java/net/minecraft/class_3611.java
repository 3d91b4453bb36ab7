// Stand-in for Minecraft's Fluid (with the Fluids constants): empty, water, lava, and their tags.
package net.minecraft;

import java.util.Set;

public class class_3611 {
    public static final class_3611 EMPTY = new class_3611(Set.of());
    public static final class_3611 WATER = new class_3611(Set.of(class_3486.field_15517));
    public static final class_3611 LAVA = new class_3611(Set.of());

    final Set<class_6862<class_3611>> tags;
    private final class_3610 state = new class_3610(this);

    private class_3611(Set<class_6862<class_3611>> tags) {
        this.tags = tags;
    }

    /** The still fluid state. */
    public class_3610 defaultState() { return state; }
}
