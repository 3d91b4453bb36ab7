// Stand-in for Minecraft's LookAroundGoal: now and then looks in a random direction for a second or two.
package net.minecraft;

import java.util.EnumSet;

/**
 * Aims at 0.85 of the mob's height, where Minecraft's goal aims at the mob's own eye height.
 */
public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private double dx, dz;
    private int lookTime;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        setControls(EnumSet.of(Control.MOVE, Control.LOOK));
    }

    @Override
    public boolean method_6264() { return mob.method_59922().method_43057() < 0.02F; }

    @Override
    public boolean shouldContinue() { return lookTime > 0; }

    @Override
    public void method_6269() {
        double angle = Math.PI * 2 * mob.method_59922().method_43058();
        dx = Math.cos(angle);
        dz = Math.sin(angle);
        lookTime = 20 + mob.method_59922().method_43048(20);
    }

    @Override
    public void method_6268() {
        lookTime--;
        mob.getLookControl().lookAt(mob.method_23317() + dx, mob.method_23318() + mob.method_17682() * 0.85, mob.method_23321() + dz);
    }
}
