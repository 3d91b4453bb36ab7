// Stand-in for Minecraft's WanderAroundGoal: now and then walks to the best-scored of ten nearby random spots.
package net.minecraft;

import java.util.EnumSet;

/**
 * Starts moving already in its start check, where Minecraft's goal only picks the target there and
 * starts moving in start.
 */
public class class_1379 extends class_1352 {
    protected final class_1314 mob;
    protected final double speed;
    private final int chance;

    public class_1379(class_1314 mob, double speed) {
        this(mob, speed, 120);
    }

    public class_1379(class_1314 mob, double speed, int chance) {
        this.mob = mob;
        this.speed = speed;
        this.chance = chance;
        setControls(EnumSet.of(Control.MOVE));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_59922().method_43048(chance) != 0) return false;
        class_5819 r = mob.method_59922();
        class_2338 best = null;
        float bestScore = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            class_2338 p = mob.method_24515().add(r.method_43048(21) - 10, r.method_43048(15) - 7, r.method_43048(21) - 10);
            float score = mob.method_6144(p, mob.method_73183());
            if (score > bestScore) { best = p; bestScore = score; }
        }
        return best != null && mob.method_5942().startMovingTo(best.method_10263() + 0.5, best.method_10264(), best.method_10260() + 0.5, speed);
    }

    @Override
    public boolean shouldContinue() { return !mob.method_5942().isIdle(); }

    @Override
    public void stop() { mob.method_5942().stop(); }
}
