// Stand-in for Minecraft's ServerPlayerEntity: a player of a server, in one of its worlds.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3222(MinecraftServer server, class_3218 world, UUID uuid) {
        super(world, uuid);
    }

    // getServerWorld
    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }
}
