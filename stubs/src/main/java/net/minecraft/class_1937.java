// Stand-in for Minecraft's World: blocks over a flat default, entities, time, and records of what the game would show.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_4538 {
    public record SoundPlay(class_3414 sound, double x, double y, double z, class_3419 category, float volume, float pitch) {}
    public record ParticleAdd(Object type, double x, double y, double z) {}
    public record ExplosionAt(class_1297 source, double x, double y, double z, float power) {}
    public record Drop(class_1799 stack, double x, double y, double z) {}

    public enum class_7867 { field_40888, field_40889 }

    public final class_5819 field_9229 = new class_5819();
    public final List<SoundPlay> sounds = new ArrayList<>();
    public final List<ParticleAdd> particles = new ArrayList<>();
    public final List<ExplosionAt> explosions = new ArrayList<>();
    public final List<Drop> drops = new ArrayList<>();
    /** Where world generation set blocks. */
    public final List<class_2338> generated = new ArrayList<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final MinecraftServer server;
    private class_1267 difficulty = class_1267.NORMAL;
    protected long time;
    /** True while world generation writes into chunks still being generated: set blocks run no block hooks. */
    protected boolean generating;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() { return server; }
    public long method_75260() { return time; }
    public void setSeed(long seed) { field_9229.setSeed(seed); }
    public class_1267 method_8407() { return difficulty; }
    public void setDifficulty(class_1267 difficulty) { this.difficulty = difficulty; }
    public class_1266 method_8404(class_2338 pos) { return new class_1266(difficulty, time); }

    @Override public boolean method_8608() { return false; }
    /**
     * These are fixed for every world here; Minecraft takes the bottom and height from the
     * dimension type.
     */
    @Override public int method_31607() { return -64; }
    @Override public int method_31605() { return 384; }

    private boolean inHeight(int y) {
        return y >= method_31607() && y < method_31607() + method_31605();
    }

    /** Flat default: stone below y 0, air from y 0 and outside the world's height. */
    private class_2680 defaultState(int y) {
        // Outside the height this stub gives plain air, where Minecraft gives void air.
        return (inHeight(y) && y < 0 ? class_2246.STONE : class_2246.AIR).method_9564();
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : defaultState(pos.method_10264());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).getFluidState();
    }

    /** Sets the state; returns whether anything changed. Then the old block and the new block are told, unless generating. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags argument is ignored: unlike Minecraft, no neighbor updates or client syncs
        // happen, and only the old and new blocks' hooks run.
        class_2680 old = method_8320(pos);
        if (!inHeight(pos.method_10264()) || old.equals(state)) return false;
        pos = pos.method_10062();
        if (state.equals(defaultState(pos.method_10264()))) blocks.remove(pos);
        else blocks.put(pos, state);
        if (generating) return generated.add(pos);
        if (this instanceof class_3218 serverWorld) old.method_26204().method_66388(old, serverWorld, pos, false);
        state.method_26204().method_9615(state, this, pos, old, false);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // The heightmap type is ignored, so every type stops at the first non-air block, while
        // Minecraft's types differ on blocks such as leaves or fluids.
        for (int y = method_31607() + method_31605() - 1; y >= method_31607(); y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return method_31607();
    }

    /** Whether no solid block overlaps the box. */
    public boolean method_18026(class_238 box) {
        // This stub tests only whole solid blocks; Minecraft tests collision shapes, entities and
        // the world border.
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
                    if (method_8320(new class_2338(x, y, z)).method_51367()) return false;
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() { return entities; }

    public List<class_1657> getPlayers() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_1657 p && !p.isRemoved()) players.add(p);
        return players;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** The nearest non-spectator player (non-creative too if asked) within maxDistance (negative: any distance). */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 best = null;
        double bestSq = Double.MAX_VALUE;
        for (class_1657 p : getPlayers()) {
            if (p.method_7325() || (ignoreCreative && p.method_68878())) continue;
            double sq = p.method_5649(x, y, z);
            if ((maxDistance < 0 || sq < maxDistance * maxDistance) && sq < bestSq) {
                best = p;
                bestSq = sq;
            }
        }
        return best;
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18459(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxDistance, false);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The except player is ignored; Minecraft leaves that player out of the sound.
        sounds.add(new SoundPlay(sound, x, y, z, category, volume, pitch));
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(except, x, y, z, sound.value(), category, volume, pitch);
    }

    // World.addParticle: only a client world shows it; on a server world it does nothing.
    public void method_8406(Object particle, double x, double y, double z, double vx, double vy, double vz) {
        if (method_8608()) particles.add(new ParticleAdd(particle, x, y, z));
    }

    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        // This stub only records the explosion; Minecraft also breaks blocks and damages entities.
        explosions.add(new ExplosionAt(source, x, y, z, power));
    }

    public void dropStack(class_1799 stack, double x, double y, double z) {
        drops.add(new Drop(stack, x, y, z));
    }

    /** One game tick: time, due block ticks, then every live entity; removed entities are dropped. */
    public void tick() {
        time++;
        tickBlocks();
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) e.method_5773();
        }
        entities.removeIf(class_1297::isRemoved);
    }

    protected void tickBlocks() {}
}
