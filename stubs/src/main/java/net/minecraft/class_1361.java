// Stand-in for Minecraft's LookAtEntityGoal: now and then looks at the nearest entity of a class in range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1309 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        setControls(EnumSet.of(Control.LOOK));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_59922().method_43057() >= 0.02F) return false;
        // The search box grows by range vertically as well, where Minecraft grows it by only 3
        // blocks up and down.
        target = mob.method_5968() != null ? mob.method_5968() : mob.method_73183().method_8390(targetType, mob.method_5829().method_1014(range),
                        e -> e != mob && e.method_5805() && mob.method_5649(e.method_23317(), e.method_23318(), e.method_23321()) <= range * range)
                .stream().min(Comparator.comparingDouble(e -> mob.method_5649(e.method_23317(), e.method_23318(), e.method_23321())))
                .orElse(null);
        return target != null;
    }

    @Override
    public boolean shouldContinue() {
        return target.method_5805() && lookTime > 0
                && mob.method_5649(target.method_23317(), target.method_23318(), target.method_23321()) <= range * range;
    }

    @Override
    public void method_6269() { lookTime = 40 + mob.method_59922().method_43048(40); }

    @Override
    public void stop() { target = null; }

    @Override
    public void method_6268() {
        mob.getLookControl().lookAt(target.method_23317(), target.method_23318() + target.method_17682() * 0.85, target.method_23321());
        lookTime--;
    }
}
