// Stand-in for Minecraft's ServerWorld: the overworld, with scheduled block ticks, game rules and saved data.
package net.minecraft;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private record Key(class_2338 pos, class_2248 block) {}
    private record Tick(Key key, long due, long order) {}

    private final PriorityQueue<Tick> ticks = new PriorityQueue<>((a, b) ->
            a.due != b.due ? Long.compare(a.due, b.due) : Long.compare(a.order, b.order));
    private final Set<Key> queued = new HashSet<>();
    private long order;
    private final class_1928 gameRules = new class_1928();
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server) {
        super(server);
        Path root = server != null ? server.getRunDir() : Path.of("");
        persistentStateManager = new class_26(root.resolve("world").resolve("data"));
    }

    public class_1928 method_64395() { return gameRules; }
    public class_26 method_17983() { return persistentStateManager; }

    /** Schedules the block's tick at pos after delay ticks, unless one is already queued there. */
    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        Key key = new Key(pos.method_10062(), block);
        if (queued.add(key)) ticks.add(new Tick(key, time + delay, order++));
    }

    /** The game time the queued tick of block at pos falls due, or -1 if none is queued. */
    public long scheduledTickTime(class_2338 pos, class_2248 block) {
        for (Tick t : ticks) if (t.key.equals(new Key(pos, block))) return t.due;
        return -1;
    }

    /** Sends particles to the players' clients: count of them spread by the deltas, or with count 0 one moving at deltas times speed. */
    public void method_14199(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < Math.max(count, 1); i++) particles.add(new ParticleAdd(particle, x, y, z));
    }

    /** Generates the spawn area, chunks -1..1 around 0,0: each placed feature added for overworld biomes runs once a chunk. */
    public void generateSpawnArea(long seed) {
        List<class_6796> features = BiomeModifications.featuresFor(new BiomeSelectionContext("overworld")).stream()
                .map(class_6796::load).toList();
        generating = true;
        try {
            for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) {
                class_5819 random = new class_5819(seed ^ ((long) x << 32 | (z & 0xffffffffL)));
                for (class_6796 feature : features) feature.generate(this, random, x, z);
            }
        } finally {
            generating = false;
        }
    }

    @Override
    protected void tickBlocks() {
        while (!ticks.isEmpty() && ticks.peek().due <= time) {
            Tick t = ticks.poll();
            queued.remove(t.key);
            class_2680 state = method_8320(t.key.pos);
            if (state.method_27852(t.key.block)) t.key.block.method_9588(state, this, t.key.pos, field_9229);
        }
    }
}
