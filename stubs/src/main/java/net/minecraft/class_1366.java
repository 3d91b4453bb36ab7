// Stand-in for Minecraft's MeleeAttackGoal: walks to the target and hits it when in reach, once per 20 ticks.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private int cooldown;

    /**
     * pauseWhenMobIdle is ignored here; in Minecraft, when it is false, the goal stops once the
     * mob's navigation goes idle.
     */
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        setControls(EnumSet.of(Control.MOVE, Control.LOOK));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && class_4051.attackable(mob, target);
    }

    @Override
    public void method_6269() {
        mob.method_5942().method_6335(mob.method_5968(), speed);
        cooldown = 0;
    }

    @Override
    public void stop() { mob.method_5942().stop(); }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        if (target == null) return;
        mob.getLookControl().lookAt(target.method_23317(), target.method_23318() + target.method_17682() * 0.85, target.method_23321());
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown <= 0 && inReach(target)) {
            cooldown = 20;
            mob.tryAttack(target);
        }
    }

    /** The mob's box grown sideways by 0.83 touches the target's box. */
    protected boolean inReach(class_1309 target) {
        return mob.method_5829().method_1009(0.828, 0.0, 0.828).intersects(target.method_5829());
    }
}
