// Stand-in for Minecraft's DefaultFeatureConfig: the empty feature config and its codec.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;

public final class class_3111 {
    public static final class_3111 INSTANCE = new class_3111();
    public static final Codec<class_3111> field_24893 = Codec.of(c -> Map.of(), d -> INSTANCE);

    private class_3111() {}
}
