// Stand-in for Minecraft's RevengeGoal: targets the entity that last hurt the mob.
package net.minecraft;

public class class_1399 extends class_1405 {
    private final Class<?>[] noRevengeTypes;
    private int lastAttackedTime = -1;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, true);
        this.noRevengeTypes = noRevengeTypes;
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = field_6660.method_6065();
        // Unlike Minecraft, player attackers are not refused when the universalAnger game rule is
        // on.
        if (field_6660.getLastAttackedTime() == lastAttackedTime || attacker == null) return false;
        for (Class<?> c : noRevengeTypes) {
            if (c.isInstance(attacker)) return false;
        }
        return class_4051.attackable(field_6660, attacker);
    }

    @Override
    public void method_6269() {
        field_6660.setTarget(field_6660.method_6065());
        lastAttackedTime = field_6660.getLastAttackedTime();
    }
}
