// Stand-in for Minecraft's TargetPredicate: who a mob may target (attackable, in range, passing a test).
package net.minecraft;

public class class_4051 {
    public interface class_10254 {
        boolean method_18303(class_1309 entity, class_3218 world);
    }

    private final double range;
    private final class_10254 predicate;

    public class_4051(double range, class_10254 predicate) {
        this.range = range;
        this.predicate = predicate;
    }

    /** Alive, not the tester, not a spectator or a creative player. */
    public static boolean attackable(class_1309 tester, class_1309 target) {
        return target != tester && target.method_5805() && !target.method_7325()
                && !(target instanceof class_1657 p && p.method_68878());
    }

    public boolean test(class_3218 world, class_1309 tester, class_1309 target) {
        return attackable(tester, target)
                && tester.method_5649(target.method_23317(), target.method_23318(), target.method_23321()) <= range * range
                && (predicate == null || predicate.method_18303(target, world));
    }
}
