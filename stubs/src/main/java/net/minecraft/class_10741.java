// Stand-in for Minecraft's PersistentStateType: id, constructor, codec and data-fix type of saved data.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public record class_10741<T extends class_18>(String id, Supplier<T> constructor, Codec<T> codec, class_4284 dataFixType) {}
