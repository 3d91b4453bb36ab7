// Stand-in for Minecraft's ActiveTargetGoal: now and then targets the nearest entity of a class that passes a test.
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private final int reciprocalChance;
    private final class_4051.class_10254 predicate;
    private T found;

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, class_4051.class_10254 predicate) {
        super(mob, checkVisibility);
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.predicate = predicate;
    }

    @Override
    public boolean method_6264() {
        if (reciprocalChance > 0 && field_6660.method_59922().method_43048(reciprocalChance) != 0) return false;
        if (!(field_6660.method_73183() instanceof class_3218 world)) return false;
        double range = getFollowRange();
        class_4051 test = new class_4051(range, predicate);
        // The box grows by the follow range vertically too, where Minecraft grows it by only 4
        // blocks up and down.
        found = world.method_8390(targetClass, field_6660.method_5829().method_1014(range), e -> test.test(world, field_6660, e))
                .stream().min(Comparator.comparingDouble(e -> field_6660.method_5649(e.method_23317(), e.method_23318(), e.method_23321())))
                .orElse(null);
        return found != null;
    }

    @Override
    public void method_6269() { field_6660.setTarget(found); }
}
