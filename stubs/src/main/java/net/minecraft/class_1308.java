// Stand-in for Minecraft's MobEntity: goal and target selectors, navigation, move and look controls, target.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1333 field_6206;
    protected class_1335 field_6207;
    private final class_1408 navigation;
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        field_6206 = new class_1333(this);
        field_6207 = new class_1335(this);
        navigation = method_5965(world);
        if (!world.method_8608()) method_5959();
    }

    protected void method_5959() {}

    protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }

    public class_1408 method_5942() { return navigation; }
    public class_1333 getLookControl() { return field_6206; }
    public class_1335 getMoveControl() { return field_6207; }
    public class_1355 getGoalSelector() { return field_6201; }
    public class_1355 getTargetSelector() { return field_6185; }

    public class_1309 method_5968() { return target; }
    public void setTarget(class_1309 target) { this.target = target; }

    public void method_5941(class_7 nodeType, float penalty) { pathfindingPenalties.put(nodeType, penalty); }
    public float getPathfindingPenalty(class_7 nodeType) { return pathfindingPenalties.getOrDefault(nodeType, 0.0F); }

    /** First setup of a spawned mob; the stand-in has no per-spawn data to add. */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        return data;
    }

    /** Hits the target for this mob's attack damage. */
    public void tryAttack(class_1297 target) {
        // Only the attack damage is dealt, and nothing is returned; Minecraft's mob also applies
        // knockback and enchantment effects, and reports whether the hit landed.
        target.method_64419(method_48923().mobAttack(this), (float) getAttributeValue(class_5134.field_23721));
    }

    @Override
    protected void tickAi() {
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        field_6207.tick();
        field_6206.tick();
    }
}
