// Stand-in for Minecraft's MinecraftServer: one overworld, the player list, and the start/tick/stop cycle.
package net.minecraft.server;

import java.nio.file.Path;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1845;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;

public class MinecraftServer {
    /** The world seed: every world here is generated from this one. */
    private static final long SEED = 0;
    private final Path runDir;
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();
    public class_1845 brewingRecipes;

    /** A server whose game directory is runDir; saved data lives under runDir/world/data. */
    public MinecraftServer(Path runDir) {
        this.runDir = runDir;
        this.overworld = new class_3218(this);
    }

    public Path getRunDir() { return runDir; }
    public class_3218 method_30002() { return overworld; }
    public class_3324 method_3760() { return playerManager; }

    /** Builds the brewing recipes and generates the overworld's spawn area; saved data is read back through its codecs when first asked for. */
    public void start() {
        brewingRecipes = class_1845.create();
        overworld.generateSpawnArea(SEED);
    }

    public void tick() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Writes the dirty saved data through the codecs. */
    public void stop() {
        overworld.method_17983().save();
    }

    /** A player joins: into the player list and the world, then Fabric's JOIN event. */
    public void connect(class_3222 player) {
        playerManager.method_14571().add(player);
        overworld.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() {}, this);
    }
}
