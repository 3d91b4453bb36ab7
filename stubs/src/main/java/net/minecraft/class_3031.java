// Stand-in for Minecraft's Feature: a world-gen step the host runs with a feature context.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC> {
    /** The codec reads the feature's config from data files, which this host does not load. */
    public class_3031(Codec<FC> codec) {}

    /** Generates at the context's origin; returns whether anything was placed. */
    public abstract boolean method_13151(class_5821<FC> context);
}
