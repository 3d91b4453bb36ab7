// Stand-in for Minecraft's AbstractBlock: block settings and the hooks the world calls on a block.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** Called by the world after this block's state was set where another state stood. */
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}

    /** Called by the world after the state of this block at pos was replaced. */
    public void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {}

    /** Called by the world when a tick scheduled for this block at pos falls due. */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    public static class class_2251 {
        float hardness;
        boolean randomTicks, solid = true, air, replaceable;
        class_5321<class_2248> key;
        class_3611 fluid;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_63500(class_5321<class_2248> key) { this.key = key; return this; }
        public class_2251 method_9632(float strength) { this.hardness = strength; return this; }
        public class_2251 method_9640() { this.randomTicks = true; return this; }

        /** Air: not solid, replaceable. */
        public class_2251 air() { this.air = true; return replaceable(); }
        /** Not solid and other blocks may be placed into it (fluids, air). */
        public class_2251 replaceable() { this.replaceable = true; this.solid = false; return this; }
        /** A fluid block of the given fluid. */
        public class_2251 fluid(class_3611 fluid) { this.fluid = fluid; return replaceable(); }
    }
}
