// Stand-in for Minecraft's Feature: a world-gen step the host runs with a feature context.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC> {
    private final Codec<FC> codec;

    /** The codec reads the feature's config from the configured-feature data file. */
    public class_3031(Codec<FC> codec) {
        this.codec = codec;
    }

    public Codec<FC> codec() { return codec; }

    /** Generates at the context's origin; returns whether anything was placed. */
    public abstract boolean method_13151(class_5821<FC> context);
}
