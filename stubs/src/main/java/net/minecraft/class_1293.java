// Stand-in for Minecraft's StatusEffectInstance: an effect with its remaining duration and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration, amplifier;

    public class_1293(class_6880<class_1291> type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> getEffectType() { return type; }
    public int method_5584() { return duration; }
    public int getAmplifier() { return amplifier; }

    /** Takes the other's level if higher, or its duration if the level is equal and it lasts longer. */
    boolean upgrade(class_1293 other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            return true;
        }
        return false;
    }

    /** One tick: act if the effect says so, then count down; false means the effect ends. */
    boolean update(class_3218 world, class_1309 entity) {
        if (duration <= 0) return false;
        if (type.value().method_5552(duration, amplifier) && !type.value().method_5572(world, entity, amplifier)) return false;
        duration--;
        return duration > 0;
    }

    @Override
    public String toString() { return "effect x" + (amplifier + 1) + ", " + duration + " ticks"; }
}
